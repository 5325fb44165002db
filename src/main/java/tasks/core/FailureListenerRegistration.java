/*
 * Adapts a FailureListener to the completion queue. On completion it ignores successful tasks and
 * otherwise posts a NotifyFailureRunnable to the chosen executor. The static accessors give that
 * runnable the listener and the lock it must hold while calling it.
 */
package tasks.core;

import java.util.concurrent.Executor;

final class FailureListenerRegistration implements CompletionListener {
   private final FailureListener listener;
   private final Executor executor;
   private final Object lock = new Object();

   public FailureListenerRegistration(Executor executor, FailureListener failureListener) {
      this.executor = executor;
      this.listener = failureListener;
   }

   static FailureListener getListener(FailureListenerRegistration registration) {
      return registration.listener;
   }

   static Object getLock(FailureListenerRegistration registration) {
      return registration.lock;
   }

   @Override
   public final void onComplete(Task task) {
      if (task.isSuccessful()) {
         return;
      }
      FailureListener failureListener;
      // The listener is read under the same lock the runnable takes, so both sides see the same
      // value.
      synchronized (this.lock) {
         failureListener = this.listener;
         if (failureListener == null) {
            return;
         }
      }
      this.executor.execute(new NotifyFailureRunnable(this, task));
   }
}
