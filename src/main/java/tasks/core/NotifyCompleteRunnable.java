/*
 * Delivers a completed task to a registration's CompleteListener on whichever executor runs it. It
 * holds the registration's lock and re-checks the listener for null before calling it.
 */
package tasks.core;

final class NotifyCompleteRunnable implements Runnable {
    final CompleteListenerRegistration registration;
    final Task task;

    NotifyCompleteRunnable(CompleteListenerRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    public final void run() {
        synchronized (CompleteListenerRegistration.getLock(registration)) {
            if (CompleteListenerRegistration.getListener(registration) != null) {
                CompleteListenerRegistration.getListener(registration).onComplete(task);
            }
        }
    }
}
