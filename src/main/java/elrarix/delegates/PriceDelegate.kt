/*
 * Binds a PriceItem into a price row: a ticker view for the last trade price, an optional delta,
 * buy and sell amounts and a background drawable. Full binds and payload binds both go through
 * bindPrice. checkItemsSame returns true for any pair, so old and new price items always count as
 * the same item, and the new item itself is the change payload.
 */
package elrarix.delegates

import android.view.View
import app.broker.model.PriceItem
import ru.telvoro.elrarix.databinding.ElrarixPriceItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getColorOf

class PriceDelegate : DelegateAdapter2<ItemType, ElrarixPriceItemBinding>() {

    override val inflater = PriceItemInflater

    override fun isForViewType(item: ItemType) = item is PriceItem

    override fun bindItem(holder: BindingViewHolder<ElrarixPriceItemBinding>, item: ItemType) {
        bindPrice(holder, item as PriceItem)
    }

    override fun bindItemWithPayloads(
        holder: BindingViewHolder<ElrarixPriceItemBinding>,
        item: ItemType,
        payloads: List<Any>
    ) {
        // Payloads are ignored; the whole row is rebound from the item.
        bindPrice(holder, item as PriceItem)
    }

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType) = true

    override fun createChangePayload(oldItem: ItemType, newItem: ItemType) = newItem

    private fun bindPrice(holder: BindingViewHolder<ElrarixPriceItemBinding>, item: PriceItem) {
        val binding = holder.binding

        val lastTradePriceAmountView = binding.lastTradePriceAmountView
        // character lists are set only once per ticker view
        if (lastTradePriceAmountView.characterDrawer.characterLists.isEmpty()) {
            // The ticker's characters are the digits plus the currency symbol of the first item
            // bound to this view; a later item with another symbol does not change them.
            lastTradePriceAmountView.setCharacterLists("0123456789", item.currencySymbol)
        }

        val priceText = item.price
        val deltaText = item.delta
        lastTradePriceAmountView.text = priceText

        val background = binding.root

        // The side shadow takes the colour from item.backgroundColorRes, resolved through the root
        // view.
        val sideShadowColor = background.getColorOf(item.backgroundColorRes)
        lastTradePriceAmountView.setSideShadowColor(sideShadowColor)

        val deltaTextView = binding.deltaTextView
        // INVISIBLE rather than GONE keeps the delta's space in the layout when an item has no
        // delta.
        deltaTextView.visibility = when (deltaText) {
            null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        deltaTextView.text = deltaText

        // The buy view shows the offer amount and the sell view shows the bid amount.
        binding.buyAmountView.text = item.offerAmount
        binding.sellAmountView.text = item.bidAmount

        // A null drawable clears the background, so a reused holder does not keep the previous
        // item's background.
        when (val backgroundRes = item.backgroundDrawableRes) {
            null -> background.background = null
            else -> background.setBackgroundResource(backgroundRes)
        }
    }
}
