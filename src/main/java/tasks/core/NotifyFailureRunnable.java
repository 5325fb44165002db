/*
 * Passes a failed task's exception to a registration's FailureListener on whichever executor runs
 * it. It holds the registration's lock and re-checks the listener for null first.
 */
package tasks.core;

final class NotifyFailureRunnable implements Runnable {
    final FailureListenerRegistration registration;
    final Task task;

    NotifyFailureRunnable(FailureListenerRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    public final void run() {
        synchronized (FailureListenerRegistration.getLock(registration)) {
            if (FailureListenerRegistration.getListener(registration) != null) {
                FailureListenerRegistration.getListener(registration).onFailure(task.getException());
            }
        }
    }
}
