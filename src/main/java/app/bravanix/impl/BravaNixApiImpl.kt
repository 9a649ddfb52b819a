/*
 * Connects scanner callbacks to navigation. An error opens the given deep link. A backend-parsed
 * QR result is mapped and opened as a transfer, falling back to a parse-error message.
 */
package app.bravanix.impl

import app.bravanix.mapper.QrResultMapper
import kotlinx.serialization.SerializationException
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.bravanix.BravaNixApi
import ru.telvoro.bravanix.domain.exception.CurrencyNotFoundException
import ru.telvoro.bravanix.presentation.navigation.Router
import app.logging2.LogBroadcaster

class BravaNixApiImpl(
    private val router: Router,
    private val mapper: QrResultMapper
) : BravaNixApi {

    override fun reportError(deepLink: String) {
        router.openUrl(deepLink)
    }

    override fun onQrSuccess(accountId: Long?, data: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, needNfc: Boolean) {

        // A missing currency and a serialization failure from the mapping or navigation call are
        // handled identically: LogBroadcaster.finishAll runs first, then the parse-error message
        // replaces the transfer screen.
        try {
            router.openTransferWithAccount(accountId, mapper.map(data), needNfc)
        } catch (e: CurrencyNotFoundException) {
            LogBroadcaster.finishAll()
            router.showMessage(BravaNixStrings.bravanix_parse_error)
        } catch (e: SerializationException) {
            LogBroadcaster.finishAll()
            router.showMessage(BravaNixStrings.bravanix_parse_error)
        }
    }
}
