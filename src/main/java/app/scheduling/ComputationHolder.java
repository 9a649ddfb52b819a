package app.scheduling;

import rxschedulers.PoolScheduler;

public abstract class ComputationHolder {
    /**
     * Created on first use of this class and shared by every caller after that.
     */
    public static final PoolScheduler computation = new PoolScheduler();
}
