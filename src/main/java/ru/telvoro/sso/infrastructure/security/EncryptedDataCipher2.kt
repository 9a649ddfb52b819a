/*
 * Stores one value, whose key and encoding come from dataEntry, as a ciphered string in the
 * provider's preferences. encrypt2 encodes the value with dataEntry, passes it through
 * keyBuilder.encrypt and writes the result under dataEntry.key. decrypt reverses those steps.
 * Every public method is synchronized on the instance, so reads, writes and clears never
 * interleave. Cipher failures are recorded to crashlytics rather than thrown.
 */
package ru.telvoro.sso.infrastructure.security

import androidx.compose.runtime.o_2
import app.data.MultiHolder
import functions.IndexedInitializer
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.infrastructure.exception.DecryptSeamlessAuthRefreshException
import ru.telvoro.sso.infrastructure.exception.EncryptSeamlessAuthRefreshException

internal class EncryptedDataCipher(
    private val prefsProvider: SharedPrefsProvider,
    private val crashlytics: Crashlytics,
    private val dataEntry: DataEntry,
) : DataCipher {

    private val keyBuilder: MultiHolder = MultiHolder().apply {
        first = dataEntry.key
        second = lazy(IndexedInitializer(14))
        third = lazy(o_2(this, 13))
    }
    /**
     * The preferences are opened on first use, not at construction; errors from usePrefs are
     * outside the try blocks, so they reach the caller.
     */
    private val prefs by lazy { prefsProvider.usePrefs() }

    @Synchronized
    override fun hasData(): Boolean {
        return prefs.contains(dataEntry.key)
    }

    @Synchronized
    override fun decrypt(password: SecretPasswordEntity): Any? {
        var plain = ""
        try {
            // A missing entry becomes an empty string before decrypt runs.
            plain = keyBuilder.decrypt(prefs.getString(dataEntry.key, null).orEmpty())
        } catch (ex: Exception) {
            // On failure plain stays empty and is still passed to decode, so the caller gets
            // decode's result instead of an exception.
            crashlytics.recordException(DecryptSeamlessAuthRefreshException(ex))
        }
        return dataEntry.decode(plain)
    }

    @Synchronized
    override fun encrypt2(password: SecretPasswordEntity, data: Any?) {
        val plain = dataEntry.encode(data)
        try {
            // If encrypt throws, nothing is written and any earlier stored value remains.
            prefs.putString(dataEntry.key, keyBuilder.encrypt(plain))
        } catch (ex: Exception) {
            crashlytics.recordException(EncryptSeamlessAuthRefreshException(ex))
        }
    }

    @Synchronized
    override fun clear() {
        prefs.remove(dataEntry.key)
    }
}
