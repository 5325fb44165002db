/*
 * Adapts a SuccessListener to the completion queue. On completion it ignores failed or unfinished
 * tasks and otherwise posts a NotifySuccessRunnable to the chosen executor. The static accessors
 * give that runnable the listener and the lock it holds while calling it.
 */
package tasks.core;

import java.util.concurrent.Executor;

final class SuccessListenerRegistration implements CompletionListener {
   private final Executor executor;
   private final Object lock = new Object();
   private final SuccessListener listener;

   public SuccessListenerRegistration(Executor executor, SuccessListener successListener) {
      this.executor = executor;
      this.listener = successListener;
   }

   static SuccessListener getListener(SuccessListenerRegistration registration) {
      return registration.listener;
   }

   static Object getLock(SuccessListenerRegistration registration) {
      return registration.lock;
   }

   @Override
   public final void onComplete(Task task) {
      if (!task.isSuccessful()) {
         return;
      }
      SuccessListener successListener;
      synchronized (this.lock) {
         successListener = this.listener;
         if (successListener == null) {
            return;
         }
      }
      // The runnable is created only after isSuccessful passed, so its later getResult call does
      // not throw.
      this.executor.execute(new NotifySuccessRunnable(this, task));
   }
}
