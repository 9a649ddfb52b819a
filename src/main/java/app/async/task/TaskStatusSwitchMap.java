/*
 * Fills a table that turns JobStatus ordinals into switch case numbers: RUNNING is 1, FINISHED is
 * 2, and every other status is 0.
 */
package app.async.task;

/** Ordinal lookup table for switches over {@link JobStatus}. */
public abstract class TaskStatusSwitchMap {
    public static final int[] $SwitchMap$app$async$task$JobStatus = new int[JobStatus.values().length];

    static {
        try {
            $SwitchMap$app$async$task$JobStatus[JobStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$async$task$JobStatus[JobStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
