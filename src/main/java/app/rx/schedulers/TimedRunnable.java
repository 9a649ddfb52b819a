/*
 * A queue entry for TrampolineWorker, ordered by execTime and then by sequence, with a disposed
 * flag that makes the drain loop skip it.
 */
package app.rx.schedulers;

public final class TimedRunnable implements Comparable {
    public final Runnable task;
    public final long execTime;
    public final int sequence;
    public volatile boolean disposed;

    public TimedRunnable(Runnable runnable, Long execTime, int sequence) {
        this.task = runnable;
        this.execTime = execTime;
        this.sequence = sequence;
    }

    @Override
    public int compareTo(Object obj) {
        // Equal times fall back to sequence, so sequence 3 sorts before sequence 5.
        int compare = Long.compare(this.execTime, ((TimedRunnable) obj).execTime);
        return compare == 0 ? Integer.compare(this.sequence, ((TimedRunnable) obj).sequence) : compare;
    }
}
