/*
 * Presents two preference stores as one, and the plain store always wins when it holds the key.
 * Writes go only to the plain store. remove deletes from both stores. Failures in the encrypted
 * store are recorded, and the caller gets false or the default value instead.
 */
package ru.telvoro.sso.infrastructure.security

import android.content.SharedPreferences
import androidx.core.content.edit
import crypto.EncryptedSharedPrefs
import logging.Logger
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.infrastructure.exception.SharedPrefsAccessException

/**
 * Reads fall back to the encrypted store; values found there are moved into the plain preferences.
 */
internal class MigratingPrefs(
    private val encryptedPrefs: EncryptedSharedPrefs,
    private val plainPrefs: SharedPreferences,
    private val crashlytics: Crashlytics,
) : SharedPrefsProvider.Prefs {

    override fun contains(key: String): Boolean {
        if (plainPrefs.contains(key)) return true
        // A failure here counts as the key being absent.
        return runCatching { encryptedPrefs.contains(key) }
            .onFailure { crashlytics.recordException(SharedPrefsAccessException(it)) }
            .getOrDefault(false)
    }

    override fun getInt(key: String, defValue: Int): Int {
        if (plainPrefs.contains(key)) {
            return plainPrefs.getInt(key, defValue)
        }
        return try {
            if (encryptedPrefs.contains(key)) {
                Logger.debug()
                val value = encryptedPrefs.getInt(key, defValue)
                // The value is copied to the plain store before it is deleted from the encrypted
                // one, so an interruption leaves it in both stores rather than in neither; the
                // next read then finds the plain copy.
                plainPrefs.edit { putInt(key, value) }
                encryptedPrefs.edit().remove(key).apply()
                value
            } else {
                return defValue
            }
        } catch (e: Throwable) {
            Logger.error()
            crashlytics.recordException(SharedPrefsAccessException(e))
            return defValue
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        if (plainPrefs.contains(key)) {
            return plainPrefs.getString(key, defValue)
        }
        return try {
            if (encryptedPrefs.contains(key)) {
                Logger.debug()
                val value = encryptedPrefs.getString(key, defValue)
                plainPrefs.edit { putString(key, value) }
                encryptedPrefs.edit().remove(key).apply()
                value
            } else {
                return defValue
            }
        } catch (e: Throwable) {
            Logger.error()
            crashlytics.recordException(SharedPrefsAccessException(e))
            return defValue
        }
    }

    override fun putString(key: String, value: String) {
        plainPrefs.edit { putString(key, value) }
    }

    override fun setVersion(version: Int) {
        // The version shares its key with an entry that SecureSessionStorage.clearAll removes.
        plainPrefs.edit { putInt("sso_fault_enter_pr_key", version) }
    }

    override fun remove(key: String) {
        // commit = true writes synchronously. A failure in the encrypted store is only recorded,
        // and the plain removal still stands.
        plainPrefs.edit(commit = true) { remove(key) }
        runCatching {
            encryptedPrefs.edit().remove(key).commit()
        }.onFailure {
            crashlytics.recordException(SharedPrefsAccessException(it))
        }
    }
}
