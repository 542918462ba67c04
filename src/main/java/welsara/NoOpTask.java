/*
 * A ConnectionMonitor whose doNothing override does nothing; its static block spins forever unless
 * its class-name checks pass.
 */
package welsara;

final class NoOpTask extends ConnectionMonitor {
    protected static transient String keyToken = "67094";

    static {
        while (NoOpTask.class.getName().length() * 4 != 64) {
        }
        Object placeholderValue = null;
        while (NoOpTask.class.getSimpleName().charAt(1) != 'o') {
        }
    }

    NoOpTask() {
    }

    @Override
    public void doNothing() {
    }
}
