/*
 * Tracks per-suggestion state in SharedPreferences under keys built from the suggestion key: a
 * close counter, plus a date stored as ISO text.
 */
package mainscreen.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import java.time.LocalDate
import ru.telvoro.mainv2.infrastructure.preferences.SuggestPreferences

class SuggestPreferencesImpl(preferences: SharedPreferences) : PreferencesBase(preferences), SuggestPreferences {

    override fun setSuggestionKey(key: String) {
        // Read, increment, write: a stored 2 becomes 3, and an absent counter becomes 1.
        putInt("${key}_closed_times", readInt("${key}_closed_times", 0) + 1)
    }

    override fun setSuggestionShownDate(key: String, date: LocalDate) {
        putString("${key}_closed_date", date.toString())
    }

    override fun getSuggestionTitle(id: Long): String {
        return "suggest_credit_card_buy_something_id_$id"
    }
}
