/*
 * Pairs a CompleteListener with the executor it runs on. onComplete checks, under the lock, that a
 * listener is set, then hands a NotifyCompleteRunnable carrying this registration and the task to
 * the executor.
 */
package tasks.core;

import java.util.concurrent.Executor;

final class CompleteListenerRegistration implements CompletionListener {
   private final Executor executor;
   private final Object lock = new Object();
   private final CompleteListener listener;

   public CompleteListenerRegistration(Executor executor, CompleteListener completeListener) {
      this.executor = executor;
      this.listener = completeListener;
   }

   /**
    * Static accessors let other classes in the package read the listener and the lock.
    */
   static CompleteListener getListener(CompleteListenerRegistration registration) {
      return registration.listener;
   }

   static Object getLock(CompleteListenerRegistration registration) {
      return registration.lock;
   }

   /** Success and failure are both passed on. */
   @Override
   public final void onComplete(Task task) {
      // The check runs under the same lock that getLock exposes to other classes.
      synchronized (this.lock) {
         if (this.listener == null) {
            return;
         }
      }
      // The dispatch happens outside the lock, so the listener never runs while onComplete holds
      // it.
      this.executor.execute(new NotifyCompleteRunnable(this, task));
   }
}
