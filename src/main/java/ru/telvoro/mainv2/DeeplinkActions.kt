/*
 * Declares one handler that takes a URL string from a deeplink or a QR scan.
 */
package ru.telvoro.mainv2

interface DeeplinkActions {

    fun handleDeeplinkOrQrScan(url: String)
}
