/*
 * Adapter delegate for QuotesGroupTitle rows. It builds each view with GroupTitleItemInflater,
 * then on every bind sets the label, the top padding, whether the end icon shows, and the
 * background. The click handler is attached once per view and reads the item that bindItem last
 * stored on the holder, so a bind must come before any click. Items that are equal count as the
 * same item, and their contents never count as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dalrarel.items

import app.dalrarel.items.QuotesGroupTitle
import app.resources8.ViennaColorIds
import app.ui.binding2.DalrarelQuotesGroupTitleItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

/** Binds a QuotesGroupTitle item to the GroupTitleItemInflater layout. */
internal class GroupTitleItemDelegate(
    private val onClick: (DelegateAdapter.ItemType) -> Unit
) : DelegateAdapter2<QuotesGroupTitle, DalrarelQuotesGroupTitleItemBinding>() {

    override val inflater = GroupTitleItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is QuotesGroupTitle

    override fun checkItemsSame(oldItem: QuotesGroupTitle, newItem: QuotesGroupTitle) = oldItem == newItem

    /**
     * Always true: once checkItemsSame matches two titles by equality, the pair is treated as
     * unchanged and no rebind is asked for.
     */
    override fun checkContentsSame(oldItem: QuotesGroupTitle, newItem: QuotesGroupTitle) = true

    override fun bindItem(holder: BindingViewHolder<DalrarelQuotesGroupTitleItemBinding>, item: QuotesGroupTitle) {
        // Stored here because the click handler from onViewCreated reads holder.item when the row
        // is tapped.
        holder.item = item
        val binding = holder.binding as DalrarelQuotesGroupTitleItemBinding
        binding.root.run {
            binding.quotesGroupTitleTextView.run {
                text = item.label
                // Only the top padding comes from the item. Left, right and bottom keep the values
                // the view already has.
                setPadding(paddingLeft, item.topPadding, paddingRight, paddingBottom)
            }
            binding.icon.setShownState(item.endIconVisible)
            val backgroundDrawableRes = item.backgroundDrawableRes
            // A null drawable falls back to the theme colour vienna_background_alt_primary, so a
            // recycled row never keeps the drawable of an earlier item.
            if (backgroundDrawableRes != null) {
                setBackgroundResource(backgroundDrawableRes)
            } else {
                setBackgroundColor(holder.context.getThemeColor(ViennaColorIds.vienna_background_alt_primary))
            }
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<DalrarelQuotesGroupTitleItemBinding>) {
        with(holder.binding as DalrarelQuotesGroupTitleItemBinding) {
            // holder.item!! throws if the row is clicked before bindItem has assigned an item.
            root.setOnClickHandler { onClick(holder.item!!) }
        }
    }
}
