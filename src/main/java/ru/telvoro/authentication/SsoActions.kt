/*
 * Describes an SSO flow: an untyped provider list, filtering by a supported-providers string, and
 * a URL. Around these sit start and finish callbacks, suspend calls that read the result and
 * complete auth, and session clearing.
 */
package ru.telvoro.authentication

import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity

interface SsoActions {

    val providers: List<*>

    val ssoUrl: String

    fun getProvidersFor(supportProviders: String): List<*>

    fun onSsoStarted()

    fun onSsoFinished()

    /**
     * Accepts a null successfulAuth and reports the outcome as a Boolean.
     */
    suspend fun completeSsoAuth(
        successfulAuth: SuccessfulAuthEntity?,
        authFlowType: AuthFlowType
    ): Boolean

    suspend fun handleSsoResult(): SuccessfulAuthEntity?

    fun clearSsoSession()
}
