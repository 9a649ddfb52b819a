/*
 * Navigation whose only argument, the account id, may be null.
 */
package ru.telvoro.rmobile

interface QrScannerActions {
    fun navigateToQrScannerForNfc(accountId: Long?)
}
