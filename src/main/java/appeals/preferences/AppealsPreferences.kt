package appeals.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase

/**
 * Key/value settings of the appeals module (e.g. whether the appeals tooltip is still shown).
 */
class AppealsPreferences(preferences: SharedPreferences) : PreferencesBase(preferences)
