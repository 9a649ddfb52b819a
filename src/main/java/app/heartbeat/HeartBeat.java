/*
 * Immutable pair of kotlin Durations, a minimum send period and an expected period, held as raw
 * longs. Because the fields are plain longs, equals, hashCode and toString go through Duration's
 * static helpers rather than Long's, so comparison and text follow Duration rules, for example
 * "HeartBeat(minSendPeriod=1s, expectedPeriod=5s)".
 */
package app.heartbeat;

import app.util.CommonUtils2;

import kotlin.time.Duration;

public final class HeartBeat {

    public final long expectedPeriod;
    public final long minSendPeriod;

    /**
     * The minimum send period comes first, the reverse of the field order.
     */
    public HeartBeat(long minSendPeriod, long expectedPeriod) {
        this.minSendPeriod = minSendPeriod;
        this.expectedPeriod = expectedPeriod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeartBeat)) {
            return false;
        } else {
            HeartBeat heartBeat = (HeartBeat)other;
            if (!Duration.equals_impl0(this.minSendPeriod, heartBeat.minSendPeriod)) {
                return false;
            } else {
                return Duration.equals_impl0(this.expectedPeriod, heartBeat.expectedPeriod);
            }
        }
    }

    @Override
    public final int hashCode() {
        var result = Duration.hashCode_impl(this.minSendPeriod);
        // Hashes combine as 31 * h(min) + h(expected), so swapping the two periods usually gives a
        // different hash.
        return result * 31 + Duration.hashCode_impl(this.expectedPeriod);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatFive("HeartBeat(minSendPeriod=",
                Duration.toString_impl(this.minSendPeriod), ", expectedPeriod=", Duration.toString_impl(this.expectedPeriod), ")");
    }
}
