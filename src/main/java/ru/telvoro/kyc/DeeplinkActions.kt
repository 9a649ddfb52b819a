/*
 * Single action that opens a deeplink given as a plain string.
 */
package ru.telvoro.kyc

interface DeeplinkActions {

    fun openDeeplink(link: String)

}
