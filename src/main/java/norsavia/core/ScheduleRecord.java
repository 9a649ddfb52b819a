/*
 * The in-memory form of one AGRT row. The fixed columns are final, while lastSentTime and
 * retryCount change between attempts and are written back by ScheduleStore.updateRecord.
 */
package norsavia.core;

public final class ScheduleRecord {
    public final long recordId;
    public final String payload;
    public final String version;
    public final boolean enabled;
    public final long createdTime;
    public long lastSentTime;
    public int retryCount;

    public ScheduleRecord(long recordId, String payload, String version, boolean enabled, long createdTime) {
        this.recordId = recordId;
        this.payload = payload;
        this.version = version;
        this.enabled = enabled;
        this.createdTime = createdTime;
    }
}
