/*
 * Declares a login that takes a URL string and a logout that takes nothing.
 */
package ru.telvoro.network

interface SsoActions {

    fun login(url: String)

    fun logout()
}
