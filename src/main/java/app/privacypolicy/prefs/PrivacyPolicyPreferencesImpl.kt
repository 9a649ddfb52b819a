/*
 * Keeps the privacy-policy flag in a private SharedPreferences file named after the package plus a
 * fixed suffix.
 */
package app.privacypolicy.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ru.telvoro.privacypolicy.infrastructure.PrivacyPreferences

class PrivacyPolicyPreferencesImpl(context: Context) : PrivacyPreferences {

    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_mobile_privacy_policy", Context.MODE_PRIVATE)

    /**
     * Returns true while the key is absent, and returns false once accept has written it.
     */
    override fun isAccepted(): Boolean =
        preferences.getBoolean(KEY_ACCEPTED, true)

    /**
     * The edit block uses apply rather than commit, so the write is finished in the background.
     */
    override fun accept() = preferences.edit { putBoolean(KEY_ACCEPTED, false) }

    companion object {
        private const val KEY_ACCEPTED = "privacy_policy_dialog"
    }
}
