/*
 * Renders NumberedListItem entries by filling a vertical container with one inflated cell per
 * entry. Each cell shows its 1-based position and the entry's text.
 */
package ui.textitem

import android.view.ViewGroup
import app.component.LayoutRes2 as LayoutRes
import app.ui.ext.layoutInflater
import loan.binding.LinearPairBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell

internal class RendaRioNumberedListDelegate : TextItemDiffCallback() {

    override val inflater = RendaRioNumberedListInflater

    override fun isForViewType(item: ItemType) = item is NumberedListItem

    override fun bindItem(h: BindingViewHolder<*>, item: ItemType) {
        item as NumberedListItem
        (h.binding as LinearPairBinding).secondLayout.removeAllViews()
        // Numbering starts at one: the entry at index 0 shows "1", and the entry at index 2 shows
        // "3".
        item.numberedList.items.forEachIndexed { i, text ->
            with(h.binding as LinearPairBinding) {
                // The cell is inflated with no parent. Its width and height are supplied when it
                // is added below, as match-parent and wrap-content.
                val cell = h.context.layoutInflater()
                    .inflate(LayoutRes.tellarex_item_uni_offer_numbered_list_item, null, false)
                    ?: throw NullPointerException("rootView")
                (cell as ViennaSquircleCell).apply {
                    squircleText = (i + 1).toString()
                    title = text
                }
                secondLayout.addView(
                    cell,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }
}
