/*
 * Immutable pair of kotlin Durations held as raw longs: an outgoing margin and an incoming margin.
 * Its only constructor takes no arguments, so every instance has a zero outgoing margin and a 500
 * ms incoming one, and any two instances compare equal. Equality, hashing and text go through
 * Duration's static helpers, giving "HeartBeatTolerance(outgoingMargin=0s, incomingMargin=500ms)".
 */
package app.heartbeat;

import app.util.CommonUtils2;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class HeartBeatTolerance {

    public final long outgoingMargin;

    public final long incomingMargin;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeartBeatTolerance)) {
            return false;
        } else {
            HeartBeatTolerance tolerance = (HeartBeatTolerance)other;
            if (!Duration.equals_impl0(this.outgoingMargin, tolerance.outgoingMargin)) {
                return false;
            } else {
                return Duration.equals_impl0(this.incomingMargin, tolerance.incomingMargin);
            }
        }
    }

    @Override
    public final int hashCode() {
        var result = Duration.hashCode_impl(this.outgoingMargin);
        // Hashes combine as 31 * h(outgoing) + h(incoming), the same scheme as HeartBeat.
        return result * 31 + Duration.hashCode_impl(this.incomingMargin);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatFive("HeartBeatTolerance(outgoingMargin=",
                Duration.toString_impl(this.outgoingMargin), ", incomingMargin=", Duration.toString_impl(this.incomingMargin), ")");
    }

    public HeartBeatTolerance() {
        this.outgoingMargin = Duration.Companion.getZERO_UwyO8pc();
        // toDuration turns 500 milliseconds into Duration's raw long form, so the field holds that
        // encoding and not the number 500.
        this.incomingMargin = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
    }
}
