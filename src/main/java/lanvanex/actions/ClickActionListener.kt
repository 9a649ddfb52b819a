/*
 * Turns click payloads from the view into presenter actions. Type 0 sends an analytics event, goes
 * back, then opens walk-in acceptance. Type 1 only sends an analytics event. Any other type opens
 * a PDF.
 */
package lanvanex.actions

import logging.Logger
import valsarel.api.StringRes2
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.domain.entity.OpenCreditCardRequestEnity

/**
 * type picks the payload contract: 0 expects AcceptWalkInValsaRelData, 1 expects
 * OpenCreditCardRequestEnity, any other value a String URL. A mismatched payload throws
 * ClassCastException.
 */
class ClickActionListener(
    val presenter: ValsaRelPresenter,
    val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val data = p1 as AcceptWalkInValsaRelData
                val lpc = data.lpc
                val gpc = data.gpc
                // Analytics go out first, using the payload's lpc and gpc.
                presenter.onCardAction(
                    "Click_CC_Issue_Card",
                    lpc, gpc
                )
                // Back navigation runs before acceptance opens with the same data and the source
                // tag storeFront.
                presenter.router.navigateBack()
                presenter.router.openWalkInAcceptance(
                    data,
                    "storeFront"
                )
            }

            // The private request only logs and sends analytics; there is no navigation.
            1 -> {
                val enity = p1 as OpenCreditCardRequestEnity
                Logger.d()
                val lpc = enity.productEntity.lpc
                val gpc = enity.productEntity.gpc
                presenter.onCardAction(
                    "Click_CC_Issue_Card_Private",
                    lpc, gpc
                )
            }

            else -> {
                val downloadUrl = p1 as String
                // The tariff title is read from resources on every click, along with the URL.
                presenter.pdfViewerActions.openPdf(
                    downloadUrl,
                    presenter.resourceManager.getString(StringRes2.lanvanex_tariff)
                )
            }
        }
    }
}
