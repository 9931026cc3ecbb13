/*
 * Queues events and drains them on a task submitted to the owner's executor, which hands each
 * event to the owner's deliver method and ends once the queue stays empty.
 */
package unnamed;

import java.util.logging.Level;

/**
 * Worker for dispatching queued events on the owner's executor. All dispatched
 * events are executed in the order in which they were enqueued.
 */
final class BackgroundDispatcher implements Runnable, EventPoster {

    private final PendingQueue queue;
    private final EventHub owner;
    private volatile boolean running;

    BackgroundDispatcher(EventHub owner) {
        this.owner = owner;
        this.queue = new PendingQueue();
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Waits on the queue with a timeout argument of 1000; a null result means nothing
                // arrived before the wait ended.
                PendingEvent response = queue.poll(1000);
                if (response == null) {
                    // Rechecks under the same lock that enqueue uses, so an event added just
                    // before running is cleared is not left without a worker.
                    synchronized (this) {
                        response = queue.poll();
                        if (response == null) {
                            running = false;
                            return;
                        }
                    }
                }

                owner.deliver(response);
            }
        } catch (InterruptedException e) {
            owner.getLogger()
                    .log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            running = false;
        }
    }

    @Override
    public void enqueue(SubscriberEntry key, Object payload) {
        PendingEvent response = PendingEvent.obtain(key, payload);

        // Adding and testing running under one lock means at most one drain task is started while
        // running is true.
        synchronized (this) {
            queue.add(response);

            if (!running) {
                running = true;
                owner.getExecutor().execute(this);
            }
        }
    }
}
