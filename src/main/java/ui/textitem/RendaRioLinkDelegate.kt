/*
 * Binds LinkItem entries to a single link widget. It writes the text as both the plain text and
 * the link text, and reports clicks through the shared listener.
 */
package ui.textitem

import app.rendaRio.RendaRioClickListener
import loan.binding.LinkPairBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

internal class RendaRioLinkDelegate(
    private val onClick: RendaRioClickListener,
) : TextItemDiffCallback() {

    override val inflater = RendaRioLinkInflater

    override fun isForViewType(item: ItemType) = item is LinkItem

    override fun bindItem(h: BindingViewHolder<*>, item: ItemType) {
        item as LinkItem
        h.bind(item)
        with(h.binding as LinkPairBinding) {
            secondLink.text = item.widget.text
            // Both setters receive the same widget text.
            secondLink.setLinkText(item.widget.text)
        }
    }

    /**
     * Registered once per holder, so the handler learns which item was clicked from the holder
     * rather than from a captured item.
     */
    override fun onViewCreated(h: BindingViewHolder<*>) {
        with(h.binding as LinkPairBinding) {
            secondLink.setOnLinkClickListener { onClick.onLinkClick(h) }
        }
    }
}
