/*
 * A FrameLayout that holds one ViennaTips and maps six order status item types to a tip style and
 * text. The three in-process statuses (buy, sell, exchange) use the neutral style. The three error
 * statuses use the error style. The constructor's attrs and defStyleAttr are also forwarded to the
 * inner tip view.
 */
package ru.telvoro.brinenor.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.adapter.item.FourthEvent as BuyError
import app.adapter.item.FirstEvent as BuyInProcess
import app.adapter.item.ClassEqualityItemType
import app.adapter.item.SixthEvent as ExchangeError
import app.adapter.item.ThirdEvent as ExchangeInProcess
import app.adapter.item.FifthEvent as SellError
import app.adapter.item.SecondEvent as SellInProcess
import ru.telvoro.brinenor.R
import ru.telvoro.alrazo.widget.ViennaTips
import ru.telvoro.alrazo.R as AlraZoR

class OrderDetailsStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tipsView = ViennaTips(context, attrs, defStyleAttr)

    init {
        // The tip view is the only child this layout adds.
        super.addView(tipsView)
    }

    /**
     * The when is a statement, so any other ClassEqualityItemType matches no branch and the tip
     * keeps its previous style and text.
     */
    fun setState(status: ClassEqualityItemType): Unit = with(tipsView) {
        when (status) {
            is BuyInProcess -> {
                // The style is set first and then the text, the same way in every branch.
                setStyle(AlraZoR.style.ViennaTipsNeutral)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_buy_in_process)
            }

            is SellInProcess -> {
                setStyle(AlraZoR.style.ViennaTipsNeutral)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_sell_in_process)
            }

            is ExchangeInProcess -> {
                setStyle(AlraZoR.style.ViennaTipsNeutral)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_exchange_in_process)
            }

            is BuyError -> {
                // Error states differ from the in-process ones only in style and message.
                setStyle(AlraZoR.style.ViennaTipsError)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_buy_error)
            }

            is SellError -> {
                setStyle(AlraZoR.style.ViennaTipsError)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_sell_error)
            }

            is ExchangeError -> {
                setStyle(AlraZoR.style.ViennaTipsError)
                tipsText = context.getString(R.string.brinenor_cylafen_order_details_exchange_error)
            }

        }
    }

}
