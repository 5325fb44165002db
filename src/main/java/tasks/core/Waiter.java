package tasks.core;

import java.util.concurrent.CountDownLatch;

/** Blocks await() until the task it listens to succeeds or fails. */
final class Waiter implements WaiterListener {
    private final CountDownLatch latch = new CountDownLatch(1);

    Waiter(Object unused) {
    }

    void await() throws InterruptedException {
        latch.await();
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }
}
