/*
 * Accepts only the nested SuccessParsedByBackendQr type of ParsedQRScanResultEntityV2.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface ZalsaVanActions {
    fun navigateToZalsaVan(qrScanResultEntity: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr)
}
