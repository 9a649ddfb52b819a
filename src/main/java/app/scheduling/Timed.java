/*
 * Immutable holder pairing a value with a time and a TimeUnit, with equality and hashing over all
 * three fields.
 */
package app.scheduling;

import app.delegate.Checks;

import java.util.concurrent.TimeUnit;

public final class Timed {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public Timed(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null value is accepted, but unit goes through Checks.requireNonNull, and hashCode
        // relies on unit being non-null.
        Checks.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed other = (Timed) o;
            return Checks.objectsEqual(this.value, other.value) &&
                    this.time == other.time &&
                    Checks.objectsEqual(this.unit, other.unit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (value != null ? value.hashCode() : 0) * 31;
        // Folds the long time into the int; for example, time 5 gives 5 ^ (5 >>> 31) = 5, which is
        // added to value's hash times 31.
        result = (int)(result + (time ^ (time >>> 31)));
        result = result * 31 + unit.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
