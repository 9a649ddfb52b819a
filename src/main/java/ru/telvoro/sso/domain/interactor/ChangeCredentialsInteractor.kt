/*
 * Contract for changing credentials: one suspending call taking a phone with success, finish and
 * failure callbacks, plus email and phone changes that each take the password.
 */
package ru.telvoro.sso.domain.interactor

import app.authsettings.flow.PasswordChangeCallback
import app.authsettings.flow.StateReducer

interface ChangeCredentialsInteractor {

    suspend fun changeCredentials(
        phone: String,
        onSuccess: PasswordChangeCallback,
        onFinish: StateReducer,
        onFailed: PasswordChangeCallback
    )

    suspend fun changeEmail(
        email: String,
        password: String
    )

    suspend fun changePhone(
        phone: String,
        password: String
    )

}
