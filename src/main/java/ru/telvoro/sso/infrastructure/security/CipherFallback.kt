/*
 * Adds a decrypt helper on SharedPrefsProvider.Prefs that accepts values stored in either cipher
 * mode and rewrites them in the default mode when it reads them.
 */
package ru.telvoro.sso.infrastructure.security

import java.security.GeneralSecurityException

import app.intents.IntentExtras

import crypto.EncryptedPayload
import crypto.SecretKeyPair

import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.infrastructure.exception.CbcCryptoUsageException

/**
 * Расшифровывает значение. При ошибке расшифровывает в другом режиме,
 * отправляет CbcCryptoUsageException в crashlytics и перешифровывает значение в основном режиме.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Throws(GeneralSecurityException::class)
fun SharedPrefsProvider.Prefs.decryptWithFallback(
    useCbcByDefault: Boolean,
    cipherTextIvMac: EncryptedPayload,
    keys: SecretKeyPair,
    prefsKey: String,
    crashlytics: Crashlytics,
): String = try {
    IntentExtras.decrypt(cipherTextIvMac, keys, useCbcByDefault)
} catch (e: GeneralSecurityException) {
    // If this second attempt also throws, the exception propagates and nothing is recorded or
    // rewritten.
    IntentExtras.decrypt(cipherTextIvMac, keys, !useCbcByDefault).also {
        crashlytics.recordException(CbcCryptoUsageException(useCbcByDefault, e))
        // The write under prefsKey lets the next read succeed on the first attempt. For example,
        // with useCbcByDefault true, a value that only decrypts with false is stored again using
        // true.
        val newBytes = IntentExtras.encrypt(it, keys, useCbcByDefault).toString()
        putString(prefsKey, newBytes)
    }
}
