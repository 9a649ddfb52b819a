/*
 * Immutable value for one scroll step: vertical and horizontal pixel deltas, an uptime timestamp
 * and a device id, with equals, hashCode and toString over all four fields.
 */
package input.scroll;

public final class ScrollEvent {

    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * The parameter order puts deviceId before uptimeMillis; an int passed for uptime in the last
     * slot still compiles, so (1f, 0f, 1000, 3) gives deviceId 1000 and uptimeMillis 3.
     */
    public ScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScrollEvent) {
            ScrollEvent other = ((ScrollEvent) obj);
            // Equality requires an exact match on all four fields with no tolerance on the float
            // deltas.
            return other.verticalScrollPixels == verticalScrollPixels
                    && other.horizontalScrollPixels == horizontalScrollPixels
                    && other.uptimeMillis == uptimeMillis
                    && other.deviceId == deviceId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals, in declaration order, with the usual multiplier
        // of 31.
        int result = Float.hashCode(verticalScrollPixels);
        result = 31 * result + Float.hashCode(horizontalScrollPixels);
        result = 31 * result + Long.hashCode(uptimeMillis);
        result = 31 * result + Integer.hashCode(deviceId);
        return result;
    }

    @Override
    public final String toString() {
        // For example, (1.5f, 0f, 2, 100L) prints as
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=100,deviceId=2).
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(");
        builder.append("verticalScrollPixels=");
        builder.append(verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(uptimeMillis);
        builder.append(",deviceId=");
        builder.append(deviceId);
        builder.append(')');
        return builder.toString();
    }
}
