/*
 * Suspending authentication from a credential string, RefreshType and AuthType, returning an
 * untyped nullable result.
 */
package ru.telvoro.sso

import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType

interface AuthenticationActions {
    suspend fun authenticate(
        credentials: String,
        tokenType: RefreshType,
        authType: AuthType
    ): Any?
}
