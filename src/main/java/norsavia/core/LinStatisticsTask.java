/*
 * A Runnable that performs one statistics send on whichever thread runs it.
 */
package norsavia.core;

public final class LinStatisticsTask implements Runnable {
    @Override
    public final void run() {
        LinStatisticsManager.sendStatistics();
    }
}
