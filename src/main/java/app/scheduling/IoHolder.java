package app.scheduling;

import rxschedulers.ThreadScheduler;

public abstract class IoHolder {
    /**
     * Created on first use of this class and shared by every caller after that.
     */
    public static final ThreadScheduler io = new ThreadScheduler();
}
