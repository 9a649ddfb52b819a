package norsavia.core;

public final class FilterCleanupTask implements Runnable {

    public final WeakFilterRef ref;

    public FilterCleanupTask(WeakFilterRef ref) {
        this.ref = ref;
    }

    @Override
    public void run() {
        // The filter is held weakly. If it has already been collected, the task does nothing.
        final WebFilterControlImpl old = (WebFilterControlImpl) ref.reference.get();
        if (old != null) {
            WebFilterControlImpl.handlePowerSaveChange(old);
        }
    }
}
