/*
 * Starts, completes and clears SSO, returns a nullable token, and opens welcome by entry point.
 */
package ru.telvoro.belbevik

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint

interface SsoActions {
    fun startSso()
    fun completeSso()
    fun clearSso()
    fun getSsoToken(): String?

    fun openWelcome(welcomeEntryPoint: WelcomeEntryPoint)
}
