/*
 * Reads and writes feature-toggle strings in SharedPreferences through the PreferencesBase
 * helpers.
 */
package app.featuretoggle.storage

import android.content.SharedPreferences

import app.storage2.PreferencesBase

import ru.telvoro.featuretoggle.data.cache.StringStorage

class PrefsStringStorage(
    sharedPreferences: SharedPreferences
) : PreferencesBase(sharedPreferences), StringStorage {

    /**
     * hasKey is checked first so a missing key gives null; the readString fallback applies only
     * once the key is known to exist.
     */
    override fun get(key: String): String? {
        if (!hasKey(key)) return null
        return readString(key, "")
    }
    fun storeString(key: String, value: String) {
        putString(key, value)
    }

}
