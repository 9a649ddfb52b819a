/*
 * Defines three bit-flag Jackson features for java.time handling. Only
 * NORMALIZE_DESERIALIZED_ZONE_ID is on by default.
 */
package jackson.javatime;

import com.fasterxml.jackson.core.util.JacksonFeature;

public enum JavaTimeFeature implements JacksonFeature {
    NORMALIZE_DESERIALIZED_ZONE_ID(true),
    ALWAYS_ALLOW_STRINGIFIED_DATE_TIMESTAMPS(false),
    ONE_BASED_MONTHS(false);

    private final boolean _defaultState;
    private final int _mask;

    private JavaTimeFeature(boolean defaultState) {
        _defaultState = defaultState;
        // The mask is one bit at the constant's ordinal. For example, ONE_BASED_MONTHS has ordinal
        // 2, so its mask is 4, and enabledIn(5) returns true.
        _mask = (1 << ordinal());
    }

    @Override
    public boolean enabledByDefault() {
        return _defaultState;
    }

    @Override
    public boolean enabledIn(int flags) {
        return (flags & _mask) != 0;
    }

    @Override
    public int getMask() {
        return _mask;
    }
}
