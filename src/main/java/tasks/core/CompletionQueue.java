/*
 * Holds completion callbacks in FIFO order and removes each one as it runs, so each enqueued
 * callback runs once per drain. The lock guards the queue and the draining flag, but callbacks run
 * outside it, so a callback may enqueue more. A drain started while another is running returns at
 * once, and the running drain picks up the newer entries.
 */
package tasks.core;

import java.util.ArrayDeque;
import java.util.Queue;

final class CompletionQueue {
   private Queue queue;
   private boolean draining;
   private final Object lock = new Object();

   CompletionQueue() {
   }

   public final void enqueue(CompletionListener listener) {
      synchronized (this.lock) {
         if (this.queue == null) {
            this.queue = new ArrayDeque();
         }
         this.queue.add(listener);
      }
   }

   public final void drain(Task task) {
      synchronized (this.lock) {
         if (this.queue == null || this.draining) {
            return;
         }
         this.draining = true;
      }
      while (true) {
         CompletionListener listener;
         synchronized (this.lock) {
            listener = (CompletionListener)this.queue.poll();
            if (listener == null) {
               this.draining = false;
               return;
            }
         }
         listener.onComplete(task);
      }
   }
}
