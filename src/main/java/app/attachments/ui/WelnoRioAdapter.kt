/*
 * Shows a row of amount options labelled by type: ALL shows a fixed string, LAST the formatted
 * amount, and VALUE the formatted amount with a leading plus. A tap passes the item and this
 * adapter to the wrapper's onWelnoRioClick. currency and items are changed from outside, and the
 * changes appear on the next bind.
 */
package app.attachments.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welnorio.ui.AmountViewHolder
import welnorio.ui.WelnoRioType
import welnorio.ui.UiWelnoRio
import app.uikit.R as UiKitR
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.amount.UiAmountEditTextWrapper
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.uiext.formatInteger

class WelnoRioAdapter(
        private val wrapper: UiAmountEditTextWrapper,
        private val context: Context,
        val amountEditText: UiAmountEditText
) : RecyclerView.Adapter<AmountViewHolder>() {

    var currency: String? = null
    val items = ArrayList<UiWelnoRio>()

    // Whole amounts are formatted without a fractional part; the currency is appended when set
    fun formatSum(amount: Double): String {
        // For example, 1500.0 equals its toInt value and goes to formatInteger, while 12.5 does
        // not and goes to formatDecimal. toInt clamps at Int.MAX_VALUE, so a larger whole amount
        // also goes to formatDecimal.
        val intValue = amount.toInt()
        val formatted = if (amount == intValue.toDouble()) {
            formatInteger(intValue)
        } else {
            formatDecimal(amount)
        }
        return if (!currency.isNullOrBlank()) "$formatted $currency" else formatted
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: AmountViewHolder, position: Int) {
        val item = items[position]
        viewHolder.amountView.text = when (item.type) {
            WelnoRioType.ALL -> context.getString(UiKitR.string.ui_amount_all)
            WelnoRioType.LAST -> formatSum(item.amount)
            WelnoRioType.VALUE -> "+" + formatSum(item.amount)
        }
        // Each bind replaces the listener, so a recycled row always reports its current item.
        viewHolder.itemView.setOnClickListener { wrapper.onWelnoRioClick(item, this) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AmountViewHolder {
        // Inflates from the parent's context rather than the context passed to the constructor.
        val view = LayoutInflater.from(viewGroup.context).inflate(UiKitR.layout.ui_item_sum, viewGroup, false)
        return AmountViewHolder(view)
    }
}
