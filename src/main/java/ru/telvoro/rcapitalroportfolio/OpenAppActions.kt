/*
 * Contract for opening an app by package name, with an optional deeplink, or opening the store.
 */
package ru.telvoro.rcapitalroportfolio

interface OpenAppActions {
    fun openApp(packageName: String, deeplink: String?)
    fun openStore()
}
