/*
 * Stores two strings in shared preferences through PreferencesBase helpers, serving them as the
 * MiroVanPreferences last phone and last app number.
 */
package galnezo.prefs

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.mirovan.infrastructure.preferences.MiroVanPreferences

class GalneZoIncomePreferences(
    preferences: SharedPreferences,
) : PreferencesBase(preferences), MiroVanPreferences {

    /**
     * Getter and setter share the income id key; the app number below likewise shares the income
     * type key.
     */
    override fun getLastPhone(): String = readString(key = "loan_proof_income_id_key")
    override fun setLastPhone(value: String) = putString(key = "loan_proof_income_id_key", value = value)

    override fun getLastAppNumber(): String = readString(key = "loan_proof_income_type_key")
    override fun setLastAppNumber(value: String) = putString(key = "loan_proof_income_type_key", value = value)
}
