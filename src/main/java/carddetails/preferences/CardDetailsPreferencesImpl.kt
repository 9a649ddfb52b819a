/*
 * Stores one nullable string in SharedPreferences under a single fixed key, using the
 * PreferencesBase helpers. Reads return an empty string when nothing is stored.
 */
package carddetails.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.ccdetails.infrastructure.preferences.CardDetailsPreferences

class CardDetailsPreferencesImpl(
    preferences: SharedPreferences
) : PreferencesBase(preferences),
    CardDetailsPreferences {

    override fun getPreferenceValue() =
        readString(KEY_DATE_NEXT_SHOWING_CARD_EXPIRY_TOOLTIP, "")


    /**
     * A null value is passed straight to putString; what that does to the stored key is decided by
     * PreferencesBase.
     */
    override fun setPreferenceValue(lastShowingDate: String?) =
        putString(
            KEY_DATE_NEXT_SHOWING_CARD_EXPIRY_TOOLTIP,
            lastShowingDate
        )


    private companion object {

        private const val KEY_DATE_NEXT_SHOWING_CARD_EXPIRY_TOOLTIP: String =
            "NEXT_DATE_SHOWING_CARD_EXPIRY_TOOLTIP"
    }
}
