/*
 * Stored switches for toggle settings: an override flag that can be read and written, and a debug
 * flag that can only be read.
 */
package ru.telvoro.featuretoggle.infrastructure.preferences

/**
 * Preferences для настроек фича тогглов.
 */
public interface FeatureToggleSettingsPreferences {

    public fun setOverrideEnabled(enabled: Boolean)

    public fun isOverrideEnabled(): Boolean

    public fun isDebugEnabled(): Boolean
}
