/*
 * Reads and writes feature-toggle booleans in SharedPreferences through the PreferencesBase
 * helpers.
 */
package app.featuretoggle.storage

import android.content.SharedPreferences

import app.storage2.PreferencesBase

import ru.telvoro.featuretoggle.data.cache.BooleanStorage

class PrefsBooleanStorage(
    sharedPreferences: SharedPreferences
) : PreferencesBase(sharedPreferences), BooleanStorage {

    /**
     * The hasKey check lets a missing flag return null rather than the false fallback, which is
     * reached only for a key that exists.
     */
    override fun get(key: String): Boolean? {
        if (!hasKey(key)) return null
        return readBoolean(key, false)
    }

    fun storeBoolean(key: String, value: Boolean) {
        putBoolean(key, value)
    }

}
