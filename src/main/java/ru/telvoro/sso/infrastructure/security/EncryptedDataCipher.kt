/*
 * Stores one typed value encrypted in preferences under names derived from a DataEntry. The
 * encryption keys come from a caller password and a salt built from the config URL. encrypt writes
 * a salt entry, then storeEncrypted writes a key-check entry and the value entries through
 * storeEncryptedAt. decrypt picks the entry name and reads it through decryptValue, which calls
 * decryptWithFallback. In debug configs a legacy key is maintained alongside the main key, and the
 * methods that touch preferences lock on this instance.
 */
package ru.telvoro.sso.infrastructure.security

import android.util.Base64

import crypto.EncryptedPayload

import app.intents.IntentExtras
import logging.Logger

import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.SecretPasswordEntity

class EncryptedDataCipher<T>(
    val sharedPrefsProvider: SharedPrefsProvider,
    val configsActions: ConfigsActions,
    val crashlytics: Crashlytics,
    val dataEntry: DataEntry<T>
) : DataCipher<T> {

    /**
     * Opened on first use; if usePrefs throws, the exception reaches the caller and the next
     * access tries again.
     */
    val prefs: SharedPrefsProvider.Prefs by lazy { sharedPrefsProvider.usePrefs() }

    /**
     * Needs both the key-check entry and a value entry; a legacy-key value counts only in debug
     * configs where legacyKey is set.
     */
    @Synchronized override fun hasData(): Boolean {
        dataEntry.legacyKey.let {
            if (it != null && configsActions.isDebugConfig) {
                return prefs.contains(getKeyPrefsKey()) && (prefs.contains(it) || prefs.contains(dataEntry.key))
            }
        }
        return prefs.contains(getKeyPrefsKey()) && prefs.contains(dataEntry.key)
    }

    @Synchronized override fun decrypt(password: SecretPasswordEntity): T {
        // In debug configs an existing legacy entry is read in preference to the main key;
        // otherwise the main key is read.
        val keyName = dataEntry.legacyKey.let {
            if (it != null && configsActions.isDebugConfig && prefs.contains(it)) {
                return@let it
            }
            return@let dataEntry.key
        }

        // decryptValue yields an empty string when the entry is missing or cannot be decrypted,
        // and that string is still passed to decode.
        val decryptedValue = decryptValue(password.value, keyName)
        return dataEntry.decode(decryptedValue)
    }

    override fun encrypt(password: SecretPasswordEntity, value: T) {
        synchronized(this) {
            // Written under a per-entry salt key, which clear removes along with the other
            // entries.
            val salt = IntentExtras.sha1Hash(configsActions.configUrl)
            prefs.putString("sso_salt_pr_key_${dataEntry.key}", salt)
            storeEncrypted(value, password.value)
        }
    }

    /**
     * Removes every entry this cipher may have written, including the legacy one, so hasData
     * returns false afterwards.
     */
    @Synchronized override fun clear() {
        prefs.remove("sso_salt_pr_key_${dataEntry.key}")
        prefs.remove(getKeyPrefsKey())
        prefs.remove(dataEntry.key)
        dataEntry.legacyKey?.let {
            prefs.remove(it)
        }
    }

    fun storeEncrypted(value: T, password: String) {
        synchronized(this) {
            val salt = getEncodedSalt()
            try {
                val keys = IntentExtras.generateKeyFromPassword(password, salt)
                val cbc: Boolean = true
                // This payload is the password encrypted under keys derived from that same
                // password; it goes to the key-check entry that hasData requires.
                val payload = IntentExtras.encrypt(password, keys, cbc)

                val keyPrefsKey = getKeyPrefsKey()
                prefs.putString(keyPrefsKey, payload.toString())
            } catch (e: GeneralSecurityException) {
                // Errors are logged and swallowed, so storing continues with the value entries
                // below.
                Logger.e(e)
            } catch (e: UnsupportedEncodingException) {
                Logger.e(e)
            }

            // No legacyKey writes only the main key, and a non-debug config also writes only the
            // main key. In a debug config, an existing main entry means only the legacy entry is
            // refreshed; otherwise both are written. Example in debug: the first save writes both
            // entries, and a later save updates only the legacy entry, which decrypt also prefers.
            dataEntry.legacyKey.let { legacyKey ->
                if (legacyKey == null) {
                    storeEncryptedAt(value, password, dataEntry.key)
                } else if (configsActions.isDebugConfig) {
                    val contains: Boolean
                    // The monitor is already held; JVM monitors are reentrant, so this nested
                    // block just enters it again.
                    synchronized(this) {
                        contains = prefs.contains(dataEntry.key)
                    }

                    if (contains) {
                        storeEncryptedAt(value, password, legacyKey)
                    } else {
                        storeEncryptedAt(value, password, dataEntry.key)
                        storeEncryptedAt(value, password, legacyKey)
                    }
                } else {
                    storeEncryptedAt(value, password, dataEntry.key)
                }
            }
        }
    }

    /**
     * Derives keys again on each call from the password and the current salt; a failure is logged
     * and leaves any earlier entry at prefKey unchanged.
     */
    @Synchronized fun storeEncryptedAt(value: T, password: String, prefKey: String) {
        val salt = getEncodedSalt()
        try {
            val keys = IntentExtras.generateKeyFromPassword(password, salt)
            val encodedValue = dataEntry.encode(value)
            val cbc: Boolean = true
            val payload = IntentExtras.encrypt(encodedValue, keys, cbc)
            prefs.putString(prefKey, payload.toString())
        } catch (e: GeneralSecurityException) {
            Logger.e(e)
        } catch (e: UnsupportedEncodingException) {
            Logger.e(e)
        }
    }

    /**
     * The salt is the Base64 of the UTF-8 config URL bytes, so a different configUrl yields
     * different keys; earlier entries then fail to decrypt and read back as empty strings.
     */
    @Synchronized fun getEncodedSalt(): String {
        var firstServerAddressBytes = ByteArray(0)
        try {
            firstServerAddressBytes = configsActions.configUrl.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.e(e)
        }
        return Base64.encodeToString(firstServerAddressBytes, Base64.DEFAULT)
    }

    /**
     * Names the key-check entry; it takes no lock because it only formats dataEntry.key.
     */
    fun getKeyPrefsKey(): String {
        return "sso_key_pr_key_${dataEntry.key}"
    }

    /**
     * Passes true as useCbcByDefault, so an entry readable only in the other mode is rewritten
     * during this read while the lock is held. If both modes fail, the thrown exception is caught
     * here and result stays empty.
     */
    @Synchronized fun decryptValue(password: String, prefKey: String): String {
        val salt = getEncodedSalt()
        var result = ""

        try {
            if (prefs.contains(prefKey)) {
                val cipherTextIvMacString = prefs.getString(prefKey, "0000")
                val keys = IntentExtras.generateKeyFromPassword(password, salt)
                result = prefs.decryptWithFallback(
                    true,
                    EncryptedPayload(cipherTextIvMacString),
                    keys,
                    prefKey,
                    crashlytics
                )
            }
        } catch (e: GeneralSecurityException) {
            Logger.e(e)
        } catch (e: UnsupportedEncodingException) {
            Logger.e(e)
        }

        return result
    }

}
