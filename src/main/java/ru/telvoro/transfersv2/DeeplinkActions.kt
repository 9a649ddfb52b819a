/*
 * Contract with a single action that opens a deeplink given as a plain string.
 */
package ru.telvoro.transfersv2

interface DeeplinkActions {

    fun openDeeplink(uri: String)

}
