/*
 * Declares five parameterless analytics callbacks covering the authorized device list and the
 * remember-password prompt.
 */
package ru.telvoro.authsettings.infrastructure.analytics

interface AnalyticsEventHandler {
    fun onAuthorizedDeviceListView()
    fun onRememberPasswordRenewClick()
    fun onRememberPasswordDenyClick()
    fun onAuthorizedDeviceDelete()
    fun onRememberPasswordView()
}
