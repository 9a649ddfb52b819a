/*
 * Opens the card transfer to someone through the C2C API. The source is tagged as the
 * all-transfers screen only when entryPoint is exactly "all_transfers"; any other value maps to
 * the plain transfers screen.
 */
package app.bridge3

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.c2cv2.C2CApi
import ru.telvoro.transfersv2.C2CActions

class PrileTraBridge : C2CActions {

    override fun openCardTransfer(entryPoint: String) {
        val allTransfersScreen = entryPoint == "all_transfers"
        val api: C2CApi = C2CMediator.getC2CApi()
        api.openPrileTra(
            PrileTraSource.Transfers.ToSomeone(
                if (allTransfersScreen) PrileTraSource.DorraBexSourceType.TRANSFERS_ALL_SCREEN
                else PrileTraSource.DorraBexSourceType.TRANSFERS_SCREEN
            )
        )
    }
}
