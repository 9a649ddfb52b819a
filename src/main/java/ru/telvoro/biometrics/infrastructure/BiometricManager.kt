/*
 * Declares one authentication call that takes a weak host reference, a payload, a callback and a
 * lambda receiving an untyped value.
 */
package ru.telvoro.biometrics.infrastructure

import callback.AuthCallback
import payload.AuthPayload
import java.lang.ref.WeakReference

interface BiometricManager {

    fun authenticate(
        ref: WeakReference<*>,
        payload: AuthPayload,
        callback: AuthCallback,
        cipherEvent: (Any?) -> Unit
    )

}
