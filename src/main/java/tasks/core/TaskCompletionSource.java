package tasks.core;

/**
 * Completion source for a {@link Task}.
 */
public final class TaskCompletionSource {
   private final TaskImpl task;

   /**
    * Each source owns exactly one task, which it completes at most once.
    */
   public TaskCompletionSource() {
      this.task = new TaskImpl();
   }

   /**
    * Returns a Task which can be given to consumers.
    */
   public final Task getTask() {
      return this.task;
   }

   /**
    * Completes the Task with the given exception.
    */
   public final void setException(Exception exception) {
      // setException and setResult require the task to be incomplete, a check made in TaskImpl.
      this.task.setException(exception);
   }

   /**
    * Completes the Task with the given result.
    */
   public final void setResult(Object result) {
      this.task.setResult(result);
   }

   /**
    * Attempts to complete the Task with the given exception.
    *
    * @return {@code true} if this operation successfully completed
    * the Task. {@code false} if the Task was already completed.
    */
   public final boolean trySetException(Exception exception) {
      // When producers may race, use the try forms: the first one wins, and the rest get false.
      return this.task.trySetException(exception);
   }

   /**
    * Attempts to complete the Task with the given result.
    *
    * @return {@code true} if this operation successfully completed
    * the Task. {@code false} if the Task was already completed.
    */
   public final boolean trySetResult(Object result) {
      return this.task.trySetResult(result);
   }
}
