/*
 * Holds one event timestamp; two records are equal exactly when their timestamps match.
 */
package di2;

import app.util.ext.GeneralUtils;

public final class EventRecord {

    public final long eventTimestamp;

    public EventRecord(long j) {
        this.eventTimestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EventRecord) && this.eventTimestamp == ((EventRecord) obj).eventTimestamp;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // Folds the high 32 bits into the low ones the way Long.hashCode does, then XORs a fixed
        // constant, so equal timestamps always give equal hashes.
        return (int) (((j >>> 32) ^ j) ^ 0xd4d2d6c0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatLong(this.eventTimestamp, "EventRecord{eventType=3, eventTimestamp=", "}");
    }
}
