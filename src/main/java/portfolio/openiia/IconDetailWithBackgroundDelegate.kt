/*
 * Binds IconDetailWithBackgroundItem rows. The inflater builds the binding, bindItem copies the
 * title, icon and colors into it, and onViewCreated wires the card click to the injected handler.
 * The handler takes no arguments, so every row of this type triggers the same action whatever item
 * it shows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package portfolio.openiia

import app.multistep.IconDetailClickHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler
import viewbinding2.IconDetailWithBackgroundBinding
import androidx.core.content.ContextCompat

class IconDetailWithBackgroundDelegate(
    private val onClick: IconDetailClickHandler
) : DelegateAdapter2<DelegateAdapter.ItemType, IconDetailWithBackgroundBinding>() {

    override val inflater = IconDetailWithBackgroundInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is IconDetailWithBackgroundItem

    override fun bindItem(viewHolder: BindingViewHolder<IconDetailWithBackgroundBinding>, item: DelegateAdapter.ItemType) {
        item as IconDetailWithBackgroundItem
        with(viewHolder.binding) {
            titleTextView.text = item.title
            iconImageView.setImageResource(item.iconRes)
            cardView.setCardBackgroundColor(item.cardBackgroundColorRes)
            // Throws if backgroundColorRes is null; the color resource is resolved against the
            // holder's context.
            root.setBackgroundColor(ContextCompat.getColor(viewHolder.context, item.backgroundColorRes!!))
        }
    }

    override fun onViewCreated(viewHolder: BindingViewHolder<IconDetailWithBackgroundBinding>) {
        viewHolder.binding.cardView.setOnClickHandler { onClick() }
    }

}
