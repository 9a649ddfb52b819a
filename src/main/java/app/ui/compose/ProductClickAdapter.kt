/*
 * Wraps each ProductDetailsData it receives in ApplicationStatusXSellEvent.ProductClicked and
 * passes that event to onEvent.
 */
package app.ui.compose

import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent

class ProductClickAdapter(val onEvent: (ApplicationStatusXSellEvent) -> Unit) :
    (DorriVanItemModel.ProductDetailsData) -> Unit {

    override fun invoke(data: DorriVanItemModel.ProductDetailsData) {
        val clicked = ApplicationStatusXSellEvent.ProductClicked(data)
        onEvent(clicked)
    }
}
