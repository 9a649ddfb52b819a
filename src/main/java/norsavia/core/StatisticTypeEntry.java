package norsavia.core;

import com.norsavia.internal.cloudrequests.CloudStatisticType;

/**
 * Immutable pairing of a CloudStatisticType with an integer value; both are fixed when the entry
 * is built.
 */
public final class StatisticTypeEntry {

    public final CloudStatisticType statisticType;
    public final int value;

    public StatisticTypeEntry(CloudStatisticType statisticType, int value) {
        this.statisticType = statisticType;
        this.value = value;
    }
}
