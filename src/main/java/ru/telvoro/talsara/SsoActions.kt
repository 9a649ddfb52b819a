/*
 * Declares the SSO flow: suspending registration and saving of user details, success, error, retry
 * and cancel handlers, logout, a nullable token read and opening the welcome screen.
 */
package ru.telvoro.talsara

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity

interface SsoActions {
    suspend fun registerSsoUser(
        userDetails: UserRegistrationDetailsEntity
    ): Any?

    fun saveSsoUserDetails(userDetails: UserRegistrationDetailsEntity)

    fun onSsoSuccess()

    fun logoutSso()

    fun showSsoError()

    fun retrySso()

    fun onSsoCancel()

    fun getSsoToken(): String?

    fun openWelcome(entryPoint: WelcomeEntryPoint)
}
