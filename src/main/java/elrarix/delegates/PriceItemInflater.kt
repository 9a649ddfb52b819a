/*
 * Inflates the price row layout and looks up its four required children in a fixed order: buy
 * amount, delta, last-trade ticker, sell amount. Each lookup first stores its ID in viewPosition.
 * When a lookup returns null, the nested ifs fall through to the single throw, which reports that
 * ID. The binding, with a ConstraintLayout root, is built only when all four are found.
 */
package elrarix.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds
import ru.telvoro.elrarix.databinding.ElrarixPriceItemBinding
import ru.telvoro.elrarix.ui.view.ticker.TickerView
import ru.telvoro.alrazo.widget.ViennaTextView

object PriceItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ElrarixPriceItemBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ElrarixPriceItemBinding {
        // Inflated detached and added by hand only when attachToParent is true; a null container
        // with true fails at !!.
        val rootView = inflater.inflate(LayoutIds.elrarix_price_item, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        var viewPosition = ViewIds.buyAmountView
        val buyAmountView = ViewBindings.findChildViewById(rootView, viewPosition) as ViennaTextView?
        if (buyAmountView != null) {
            viewPosition = ViewIds.deltaTextView
            val deltaTextView = ViewBindings.findChildViewById(rootView, viewPosition) as ViennaTextView?
            if (deltaTextView != null) {
                viewPosition = ViewIds.lastTradePriceAmountView
                val lastTradePriceAmountView = ViewBindings.findChildViewById(rootView, viewPosition) as TickerView?
                if (lastTradePriceAmountView != null) {
                    viewPosition = ViewIds.sellAmountView
                    val sellAmountView = ViewBindings.findChildViewById(rootView, viewPosition) as ViennaTextView?
                    if (sellAmountView != null) {
                        return ElrarixPriceItemBinding(rootView as ConstraintLayout,
                                                            buyAmountView,
                                                            deltaTextView,
                                                            lastTradePriceAmountView,
                                                            sellAmountView)
                    }
                }
            }
        }
        // viewPosition holds the ID of the first child not found; for example, if the delta is
        // missing, the ticker and sell views were never looked up.
        throw NullPointerException("Missing required view with ID: "
            .plus(rootView.resources.getResourceName(viewPosition)))
    }
}
