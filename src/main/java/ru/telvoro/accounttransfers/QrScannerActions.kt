/*
 * Reports a scanned code string together with an optional account id, which may be null.
 */
package ru.telvoro.accounttransfers

interface QrScannerActions {

    fun onQrScanned(accountId: Long?, code: String)
}
