/*
 * Keeps one date as text under a single preferences key through PreferencesBase's readString and
 * putString, and exposes it to the PersonInfoPreferences contract as a LocalDate.
 */
package app.personinfo.prefs

import android.content.SharedPreferences
import app.capture.formatIsoDateStandard
import app.capture.parseStandard
import app.storage2.PreferencesBase
import java.time.LocalDate
import java.time.format.DateTimeParseException
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences

class EmailVerificationPreferences(preferences: SharedPreferences) : PreferencesBase(preferences),
    PersonInfoPreferences {

    override fun getLastUpdateDate(): LocalDate? = try {
        readString(SHOW_DATE_KEY).parseStandard()
    } catch (e: DateTimeParseException) {
        null
    }

    override fun markShown() {
        putString(SHOW_DATE_KEY, null)
    }

    override fun resetPreferences() {
        // Formatted with formatIsoDateStandard; getLastUpdateDate reads this same key back with
        // parseStandard.
        val now = LocalDate.now().formatIsoDateStandard()
        putString(SHOW_DATE_KEY, now)
    }

    companion object {
        private const val SHOW_DATE_KEY = "EMAIL_VERIFICATION_SHOW_DATE"

    }
}
