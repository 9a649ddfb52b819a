/*
 * Five no-argument SSO hooks: logout, success, error, cancel and login.
 */
package ru.telvoro.welcome

interface SsoActions {
    fun onSsoLogout()

    fun onSsoSuccess()

    fun onSsoError()

    fun onSsoCancel()

    fun onSsoLogin()
}
