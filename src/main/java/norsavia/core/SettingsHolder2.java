package norsavia.core;

/**
 * Holds one SettingsCache2 reference, fixed at construction.
 */
public final class SettingsHolder2 {

    public final SettingsCache2 settings;

    public SettingsHolder2(SettingsCache2 settings) {
        this.settings = settings;
    }
}
