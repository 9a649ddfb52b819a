package norsavia.core;

/** Structure that represents key-value pair. */
public final class KeyValuePair {
    // Key.
    public final String key;

    // Value.
    public final String value;

    /**
     * Neither key nor value is checked, so either may be null.
     */
    public KeyValuePair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

}
