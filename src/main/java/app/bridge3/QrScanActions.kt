/*
 * Passes a QR scan result that the backend parsed successfully to the ZalsaVan mediator's api.
 */
package app.bridge3

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.rmobile.ZalsaVanActions

class QrScanActions : ZalsaVanActions {

    override fun navigateToZalsaVan(scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr) {
        ZalsaVanMediator.zalsaVanApi().onQrParsed(null, scanResult, false)
    }

}
