/*
 * Rebuilds a row of TorleVia buttons inside rightContainer every time a RowOfButtons item is
 * bound. checkItemsSame compares buttons pairwise, and checkContentsSame uses reference identity.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.items2.RowOfButtons
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsRowOfButtonsBinding
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.dimenToPx
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.TorleVia

/**
 * Builds one TorleVia per entry in a RowOfButtons, all sharing the row's width.
 */
internal class RowOfButtonsDelegate : ViewBindingDelegateAdapter() {

    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> RcapitalcommonItemUbsRowOfButtonsBinding =
        RcapitalcommonItemUbsRowOfButtonsBinding::inflate

    override fun isForViewType(item: ItemType) = item is RowOfButtons

    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val old = oldItem as RowOfButtons
        val new = newItem as RowOfButtons
        // Differing counts fail early, because zip stops at the shorter list and could otherwise
        // report rows of different length as matching.
        if (old.buttons.size != new.buttons.size) return false
        old.buttons.zip(new.buttons).forEach { pair ->
            val oldItem = pair.first
            val newItem = pair.second
            if (oldItem.title != newItem.title) return false
            // Click actions and styles are compared by reference, so an equal lambda recreated for
            // a new item makes the rows differ.
            if (oldItem.onClick !== newItem.onClick) return false
            if (oldItem.style !== newItem.style) return false
        }
        return true
    }

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        val old = oldItem as RowOfButtons
        val new = newItem as RowOfButtons
        return old === new
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val item = item as RowOfButtons
        val binding = holder.binding as RcapitalcommonItemUbsRowOfButtonsBinding
        // The holder may be recycled from another row, and without clearing, buttons from the
        // earlier bind would pile up.
        binding.rightContainer.removeAllViews()

        val context = holder.context
        val childCount = item.buttons.size
        val DEFAULT_SPACING = Spacing.S4.dp
        val spacing = context.dimenToPx(DEFAULT_SPACING)

        item.buttons.forEachIndexed { index, button ->
            val buttonView = TorleVia(context)
            buttonView.setTitle(button.title)
            buttonView.setStyle(button.style.getTorleViaStyle())
            buttonView.setOnClickHandler(UbsButtonClickListener(button))
            // Width 0 with weight 1 splits the container evenly: three buttons each get a third of
            // the space left after margins.
            val params = LinearLayout.LayoutParams(
                /* width = */ 0,
                /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1.0f
            // The last button in the row gets no trailing margin
            params.marginEnd = if (index == childCount - 1) {
                0
            } else {
                spacing
            }
            buttonView.layoutParams = params
            binding.rightContainer.addView(buttonView)
        }
    }
}
