package tasks.core;

/** Hears both outcomes of a task. */
interface WaiterListener extends SuccessListener, FailureListener {
}
