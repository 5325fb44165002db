/*
 * Implements a one-shot Task that completes once through setResult, setException or their try
 * variants. Completion fields are read and written under the lock. The CompletionQueue is drained
 * only after the lock is released, so listener code never runs inside it. Listeners added before
 * completion run when the task completes, and those added later run at once through
 * dispatchIfComplete.
 */
package tasks.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

final class TaskImpl extends Task {
   private boolean completed;
   private Object result;
   private Exception exception;
   private final Object lock = new Object();
   private final CompletionQueue listeners = new CompletionQueue();

   private final void ensureComplete() {
      Preconditions.checkState(this.completed, "Task is not yet complete");
   }

   private final void ensureNotComplete() {
      Preconditions.checkState(!this.completed, "Task is already complete");
   }

   private final void dispatchIfComplete() {
      synchronized (this.lock) {
         if (!this.completed) {
            return;
         }
      }
      // If another thread is already draining, that drain picks up the newly enqueued entry.
      this.listeners.drain(this);
   }

   public final Task addOnCompleteListener(CompleteListener completeListener) {
      Executor executor = TaskExecutors.MAIN_THREAD_EXECUTOR;
      // The listener is enqueued before the completion check. If completion came between a check
      // and a later enqueue, its drain would find an empty queue and this listener would never
      // run.
      this.listeners.enqueue(new CompleteListenerRegistration(executor, completeListener));
      this.dispatchIfComplete();
      return this;
   }

   public final Task addOnFailureListener(Executor executor, FailureListener failureListener) {
      this.listeners.enqueue(new FailureListenerRegistration(executor, failureListener));
      this.dispatchIfComplete();
      return this;
   }

   public final Task addOnSuccessListener(SuccessListener successListener) {
      this.addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, successListener);
      return this;
   }

   public final Task addOnSuccessListener(Executor executor, SuccessListener successListener) {
      this.listeners.enqueue(new SuccessListenerRegistration(executor, successListener));
      this.dispatchIfComplete();
      return this;
   }

   /**
    * There is no completion check here, so this returns null before the task completes as well as
    * after a success.
    */
   public final Exception getException() {
      synchronized(this.lock) {
         return this.exception;
      }
   }

   public final Object getResult() {
      synchronized(this.lock) {
         // Throws IllegalStateException before completion. A failed task throws
         // TaskExecutionException wrapping its exception instead of returning a result.
         this.ensureComplete();
         Exception ex = this.exception;
         if (ex != null) {
            throw new TaskExecutionException(ex);
         }
         return this.result;
      }
   }

   public final boolean isComplete() {
      synchronized(this.lock) {
         return this.completed;
      }
   }

   public final boolean isSuccessful() {
      synchronized(this.lock) {
         // A null exception counts as success, so setException(null) leaves a completed,
         // successful task with a null result.
         return this.completed && this.exception == null;
      }
   }

   public final void setException(Exception exception) {
      synchronized(this.lock) {
         // A second completion makes setException and setResult throw IllegalStateException. The
         // try variants return false instead and leave the first outcome unchanged.
         this.ensureNotComplete();
         this.completed = true;
         this.exception = exception;
      }

      this.listeners.drain(this);
   }

   public final void setResult(Object result) {
      synchronized(this.lock) {
         this.ensureNotComplete();
         this.completed = true;
         this.result = result;
      }

      this.listeners.drain(this);
   }

   public final boolean trySetException(Exception exception) {
      synchronized(this.lock) {
         if (this.completed) {
            return false;
         }
         this.completed = true;
         this.exception = exception;
      }

      this.listeners.drain(this);
      return true;
   }

   public final boolean trySetResult(Object result) {
      synchronized(this.lock) {
         if (this.completed) {
            return false;
         }
         this.completed = true;
         this.result = result;
      }

      this.listeners.drain(this);
      return true;
   }
}
