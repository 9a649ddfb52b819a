/*
 * Renders the commission row of an order form from an OrderCommissionItem: loading shows the
 * spinner, failure shows the error text, and a loaded CommissionEntity fills the commission, NKD
 * and total rows. In the loaded case bindItem computes one fraction-digit count shared by all
 * three amounts and hands each amount to bindAmount. onViewCreated wires the hint buttons once per
 * holder; the commission handler reads holder.item, which bindItem sets on every bind.
 */
package app.amountinput

import androidx.appcompat.widget.AppCompatImageView
import app.brinenor.ui2.OrderCreateAdapterProvider
import app.brinenor.ui2.OrderCreateClick
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.items.OrderCommissionItem
import app.result2.ChartDataState
import app.result2.ChartLoadedState
import app.result2.Failure
import app.result2.InfoLoading
import java.math.BigDecimal
import ru.telvoro.brinenor.databinding.BrinenorOrderCommissionItemBinding
import ru.telvoro.brinenor.domain.entity.CommissionEntity
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaTextView

class CommissionDelegate(
    private val priceFormatter: MoneyFormatter,
    private val onNkdHintClicked: OrderCreateAdapterProvider,
    private val onCommissionHintClicked: OrderCreateClick,
) : ViewBindingDelegateAdapter() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OrderCommissionItem

    override val inflater = CommissionItemInflater.INSTANCE

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        // Two items match only when they are equal as whole objects; the cast throws
        // ClassCastException if oldItem is another item type.
        return (oldItem as OrderCommissionItem) == newItem
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        // Returns true for every pair; only checkItemsSame tells items apart.
        return true
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as OrderCommissionItem
        holder.item = item
        with(holder.binding as BrinenorOrderCommissionItemBinding) {
            val data = item.data
            when (data) {
                // This state leaves all views as the previous bind left them.
                ChartDataState.Loading -> { }

                InfoLoading.Loading -> {
                    // hideValueViews leaves the spinner and error text alone, so each branch sets
                    // those two itself.
                    hideValueViews(holder)
                    commissionErrorTextView.hide()
                    progress.show()
                }

                is Failure -> {
                    hideValueViews(holder)
                    commissionErrorTextView.show()
                    progress.hide()
                }

                is ChartLoadedState -> {
                    val textColor = commissionTextView
                    val errorText = commissionErrorTextView
                    val commissionButton = commissionHintButton
                    val nkdButton = nkdTextView
                    errorText.hide()
                    progress.hide()
                    textColor.text = item.commissionHint
                    nkdButton.text = item.nkdHint
                    // Shadows the outer data; a payload of any other type throws
                    // ClassCastException.
                    val data = data.data as CommissionEntity
                    val currencySymbol = data.currency.symbol
                    val commission = data.commission
                    val nkd = data.nkd
                    val total = data.totalSum
                    val rawAmounts = listOf(commission, nkd, total)
                    // True when any amount has a nonzero fractional part; a null amount also makes
                    // it true, because its null remainder makes null != 0 hold.
                    val shouldRound = rawAmounts.any { amount ->
                        val remainder = amount?.divideAndRemainder(BigDecimal.ONE)?.get(1)
                        remainder?.compareTo(BigDecimal.ZERO) != 0
                    }
                    // minscale holds the largest scale among the amounts, scale being the count of
                    // stored fraction digits (10.50 has scale 2), with null counted as 0.
                    val minscale = rawAmounts.maxOfOrNull { it?.scale() ?: 0 } ?: 0
                    // Whole amounts get 0 digits, a largest scale of 1 is widened to 2, otherwise
                    // the largest scale is used. Example: 12.5, 3 and 15.5 give shouldRound true
                    // and minscale 1, so all show two digits such as 12.50; 10.0, 5 and 15 have
                    // zero remainders and show none.
                    val valuesSharedScale = if (!shouldRound) {
                        0
                    } else if (minscale == 1) {
                        2
                    } else {
                        minscale
                    }
                    bindAmount(
                        commissionTextView,
                        commissionAmountView,
                        commissionHintButton,
                        commission,
                        currencySymbol,
                        valuesSharedScale,
                        false,
                    )
                    // Runs after bindAmount, so fees decide the final visibility of the commission
                    // hint button; a null commission with non-empty fees shows the button again.
                    commissionButton.setShownState(!data.fees.isNullOrEmpty())
                    bindAmount(
                        nkdTextView,
                        nkdAmountView,
                        nkdHintButton,
                        nkd,
                        currencySymbol,
                        valuesSharedScale,
                        false,
                    )
                    // The total has no hint button and is the only amount that can carry the
                    // approximate prefix.
                    bindAmount(
                        totalTextView,
                        totalAmountView,
                        null,
                        total,
                        currencySymbol,
                        valuesSharedScale,
                        item.isTotalApproximately,
                    )
                }
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        with(holder.binding as BrinenorOrderCommissionItemBinding) {
            // Handlers read holder.item at click time, so a recycled holder needs no new listener
            // after rebinding.
            nkdHintButton.setOnClickHandler { onNkdHintClicked.invoke() }
            commissionHintButton.setOnClickHandler { onCommissionHintClicked.invoke(holder.item) }
        }
    }

    /**
     * A null value hides label, value and optional button together; otherwise the value text is
     * set and all three are shown.
     */
    private fun bindAmount(
        textView: ViennaTextView,
        valueView: ViennaTextView,
        button: AppCompatImageView?,
        value: BigDecimal?,
        currencySymbol: String,
        scale: Int,
        isApproximately: Boolean,
    ) {
        if (value == null) {
            textView.hide()
            valueView.hide()
            button?.hide()
        } else {
            // minimumFractionDigits receives the shared scale so the three amounts show at least
            // the same digit count; the ≈ prefix goes before the formatted amount.
            valueView.text = StringBuilder()
                .apply {
                    if (isApproximately) {
                        append("≈ ")
                    }
                    append(
                        priceFormatter.format(
                            decimal = value,
                            config = FormatConfig(
                                currencySymbol,
                                minimumFractionDigits = scale,
                            )
                        )
                    )
                }
                .toString()
            valueView.show()
            button?.show()
            textView.show()
        }
    }

    private companion object {

        /**
         * Hides labels, amounts and hint buttons of all three rows, but not the spinner or error
         * text.
         */
        fun hideValueViews(holder: BindingViewHolder<*>) {
            with(holder.binding as BrinenorOrderCommissionItemBinding) {
                commissionTextView.hide()
                commissionAmountView.hide()
                commissionHintButton.hide()
                nkdTextView.hide()
                nkdAmountView.hide()
                nkdHintButton.hide()
                totalTextView.hide()
                totalAmountView.hide()
            }
        }
    }
}
