/*
 * Routes values to an OpenCardView bound through ViewBinder, chosen by callbackId. Id 0 updates
 * the card list, id 1 shows a status, and any other id orders a debit card through the presenter's
 * router.
 */
package app.limits.switchmap

import app.view.choicepay.ViewBinder
import creditcards.presentation.GalveViaPresenter
import creditcards.presentation.LimitScope
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit
import ru.telvoro.rmobile.view.productOpen.OpenCardView

/**
 *
 * Класс для вью [OpenCardView]
 */
class OpenCardFunction(
    private val viewBinder: ViewBinder,
    private val callbackId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                (viewBinder.view as OpenCardView).updateCards(value as List<Nothing>)
            }

            1 -> {
                (viewBinder.view as OpenCardView).showStatus(value as LimitScope)
            }

            else -> {
                val openCardDebit = value as OpenCardDebit
                val galveViaPresenter =
                    viewBinder.viewModel as GalveViaPresenter
                // The entry point becomes "ORGANIC" when it is null or when q("storefront")
                // returns true. Otherwise the view's value is passed unchanged along with lpc and
                // gpc.
                var entryPoint = (viewBinder.view as OpenCardView).debitCardEntryPoint
                if (entryPoint != null && entryPoint.q("storefront")) {
                    entryPoint = "ORGANIC"
                }
                galveViaPresenter.router.cardOrderActions
                    .orderDebitCard(entryPoint ?: "ORGANIC", openCardDebit.lpc, openCardDebit.gpc)
            }
        }
    }
}
