/*
 * Holds a fixed snapshot of three startup clock readings behind the StartupTime accessors, with
 * value-based equals, hashCode and toString.
 */
package firebase.core;

import app.util.ListStringAppender;

import com.google.firebase.StartupTime;

public final class StartupTimeData extends StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeData(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override // com.google.firebase.StartupTime
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override // com.google.firebase.StartupTime
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override // com.google.firebase.StartupTime
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    /**
     * Folds each long into an int by XOR of its high and low halves, then mixes the three with the
     * multiplier 1000003. For example, 4294967301 (2^32 + 5) folds to 5 ^ 1 = 4 once the cast
     * drops bit 32.
     */
    public int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        return ListStringAppender.appendAndToString(this.uptimeMillis, "}", sb);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any StartupTime, not only this class, and compares field by field through the
        // getters. An instance therefore equals another implementation that reports the same three
        // values.
        if (!(object instanceof StartupTime)) {
            return false;
        }
        StartupTime obj = (StartupTime) object;
        return this.epochMillis == obj.getEpochMillis() && this.elapsedRealtime == obj.getElapsedRealtime() && this.uptimeMillis == obj.getUptimeMillis();
    }
}
