package welsara;

final class Threads {
    private Threads() {
    }

    /** Sleeps; an interrupt ends the sleep and stays set on the thread. */
    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
