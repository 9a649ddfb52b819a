/*
 * Exposes one read-only flag telling whether an app is installed.
 */
package ru.telvoro.sso.infrastructure.appinstalledinfo

interface AppInstalledInfoProvider {
    val isAppInstalled: Boolean
}
