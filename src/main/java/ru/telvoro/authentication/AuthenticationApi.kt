/*
 * Declares suspend calls that start an auth flow, authenticate a session with refresh and auth
 * types, and fetch JWKS text and remote configs. It also declares a composable guest registration
 * entry point.
 */
package ru.telvoro.authentication

import androidx.compose.runtime.Composable
import ru.telvoro.authentication.domain.entity.AuthorizeResponseEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType

interface AuthenticationApi {

    /**
     * The result is typed Any?, so callers must check or cast it.
     */
    suspend fun startAuthFlow(
        authFlowType: AuthFlowType
    ): Any?

    suspend fun authenticate(
        session: String,
        refreshType: RefreshType,
        authType: AuthType
    ): Unit?

    suspend fun fetchJwks(): String?

    suspend fun fetchRemoteConfigs(): AuthorizeResponseEntity?

    @Composable
    fun registerGuest(details: GuestRegistrationDetailsEntity)
}
