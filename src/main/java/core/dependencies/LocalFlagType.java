/*
 * A FlagType whose duration is a time-to-live kept as a Kotlin Duration packed into a long, with
 * value-based equality, hashing and text form, and a 30-day default.
 */
package core.dependencies;

import app.util.CommonUtils2;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ru.telvoro.featuretoggle.FlagType;

/**
 * @param timeToLive период, по истечении которого, фича удаляете из хранилища
 */
public final class LocalFlagType implements FlagType {

    public LocalFlagType(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public final long timeToLive;

    public LocalFlagType() {
        // With no argument the time-to-live is 30 days, converted by toDuration into the packed
        // long that Duration helpers expect.
        this(DurationKt.toDuration(30, DurationUnit.DAYS));
    }

    @Override
    public long getDuration() {
        return timeToLive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;


        // The instanceof test rejects null and other FlagType classes, so a LimitedFlagType with
        // the same time-to-live is never equal to this one.
        if (!(other instanceof LocalFlagType)) return false;

        LocalFlagType that = (LocalFlagType) other;
        // Compares the packed durations with Duration's equality helper; hashCode uses Duration's
        // hash helper so equal instances hash alike.
        if (!Duration.equals_impl0(timeToLive, that.timeToLive)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Duration.hashCode_impl(timeToLive);
    }

    @Override
    public String toString() {
        // Produces "Local(timeToLive=" plus Duration's text form plus ")".
        return CommonUtils2.concatThree("Local(timeToLive=", Duration.toString_impl(timeToLive), ")");
    }

}
