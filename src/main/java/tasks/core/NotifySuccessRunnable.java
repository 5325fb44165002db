/*
 * Passes a successful task's result to a registration's SuccessListener on whichever executor runs
 * it. It holds the registration's lock and re-checks the listener for null first.
 */
package tasks.core;

final class NotifySuccessRunnable implements Runnable {
    final SuccessListenerRegistration registration;
    final Task task;

    NotifySuccessRunnable(SuccessListenerRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    public final void run() {
        synchronized (SuccessListenerRegistration.getLock(registration)) {
            if (SuccessListenerRegistration.getListener(registration) != null) {
                SuccessListenerRegistration.getListener(registration).onSuccess(task.getResult());
            }
        }
    }
}
