/*
 * Clears the sender's scheduled flag and last send time, then sends straight away if the sender
 * still holds data.
 */
package norsavia.core;

public final class StatisticsResetter extends StatisticsTask {
    public final com.dorrarex.components.statistics.StatisticsSender statistics;

    public StatisticsResetter(com.dorrarex.components.statistics.StatisticsSender sender) {
        super(sender);
        this.statistics = sender;
    }

    @Override
    public final void reset() {
        this.statistics.scheduled.set(false);
        this.statistics.lastSendTime = 0;
        if (this.statistics.hasData()) {
            com.dorrarex.components.statistics.StatisticsSender.send(this.statistics);
        }
    }
}
