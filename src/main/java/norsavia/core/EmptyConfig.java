package norsavia.core;

/**
 * The config that has no fields for now
 */
public final class EmptyConfig {

    /**
     * Create config
     */
    public EmptyConfig() {
        // nop
    }
}
