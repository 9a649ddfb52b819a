/*
 * Binds an InputAmountItem to an amount entry row: titles, the optional fee info link, a
 * currency-aware hint and the fraction limit come first, then any earlier amount is restored and
 * colored by its validity. Edits go back to the item through an AmountChangeListener attached
 * last.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources8.ViennaColorIds
import app.ui.helpers.getColorCompat
import app.util.isZero
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsItemAmountBinding
import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.uiext.setShownState
import java.lang.ref.WeakReference

class InputAmountDelegate : DelegateAdapter2<InputAmountItem, RcfundoperationsItemAmountBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is InputAmountItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsItemAmountBinding =
        RcfundoperationsItemAmountBinding::inflate

    override fun checkContentsSame(oldItem: InputAmountItem, newItem: InputAmountItem): Boolean =
        // Элемент с полем ввода не перепривязывается при обновлении списка
        true

    override fun bindItem(holder: BindingViewHolder<RcfundoperationsItemAmountBinding>, entity: InputAmountItem): Unit = with(holder) {
        with(binding) {
            inputTitle.text = entity.title
            inputSubtitle.text = entity.subtitle
            feeInfo.setShownState(entity.showFeeInfo)
            feeInfo.setOnClickListener { InputAmountItem.feeInfoClicked(entity) }
            // With grapheme "$" the hint reads "0 $"; with a null grapheme the string "0 " is
            // trimmed to "0".
            input.hint = "0 ${entity.grapheme.orEmpty()}".trim()
            input.setCurrency(entity.grapheme)
            input.setFractionScale(1f)
            input.setMaxFractionSize(entity.fractionPartSize)
            input.apply {
                if (entity.previousAmount != null) {
                    // Слушатель снимается, чтобы восстановление суммы его не вызывало
                    setBDAmountChangeListener(null)
                    // Formatted symbols win when present; if they are empty and the amount is
                    // zero, setText with an empty string leaves the field blank so the hint shows
                    // instead of a 0, and only a nonzero amount without symbols goes through
                    // setAmount.
                    if (entity.previousAmountFormattedSymbols.isNotEmpty() || isZero(entity.previousAmount)) {
                        setText(entity.previousAmountFormattedSymbols)
                    } else {
                        setAmount(entity.previousAmount)
                    }
                }
                val colorRes: Int = if (entity.isPreviousAmountValid) {
                    ViennaColorIds.vienna_text_and_icons_primary
                } else {
                    ViennaColorIds.vienna_text_and_icons_error
                }
                val color = holder.context.getColorCompat(colorRes)

                setMetTextColor(color)
                // Attached only after the text is restored, so the restore is not reported back;
                // the view is held weakly, and the listener is tied to this entity.
                setBDAmountChangeListener(AmountChangeListener(WeakReference(this), entity))
            }
        }
    }
}
