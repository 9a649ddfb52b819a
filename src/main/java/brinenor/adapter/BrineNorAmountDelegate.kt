/*
 * Adapter delegate that claims AmountItem2 entries. For each one it shows the amount text in the
 * row, colours it from the item's colour resource, and then sets visibility from that text.
 */
package brinenor.adapter

import app.common5.setVisibilityIfNotBlank
import app.items.AmountItem2
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsAmountBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import androidx.core.content.ContextCompat

class BrineNorAmountDelegate : DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsAmountBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is AmountItem2
    }

    override fun bindingInflater() = BrineNorAmountBindingInflater

    override fun bindItem(holder: BindingViewHolder<BrinenorItemHistoryDetailsAmountBinding>, item: DelegateAdapter.ItemType) {
        // The cast throws ClassCastException for any item that is not an AmountItem2, which
        // isForViewType screens out.
        val item = item as AmountItem2
        val secondaryText = holder.binding.secondaryText

        secondaryText.text = item.amount
        secondaryText.setTextColor(ContextCompat.getColor(secondaryText.context, item.priceColorRes))

        // Runs after the text is set, so the visibility check sees the new amount.
        secondaryText.setVisibilityIfNotBlank()
    }
}
