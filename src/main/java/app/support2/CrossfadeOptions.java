/*
 * An immutable pair of a crossfade on/off flag and a duration in milliseconds; DEFAULT has
 * crossfade off and a duration of 0.
 */
package app.support2;

public final class CrossfadeOptions {
    public static final CrossfadeOptions DEFAULT = new CrossfadeOptions(false, 0);
    public final boolean enabled;
    public final int durationMillis;

    public CrossfadeOptions(boolean enabled, int durationMillis) {
        this.enabled = enabled;
        this.durationMillis = durationMillis;
    }

}
