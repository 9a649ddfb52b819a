/*
 * Shows LinkItem rows and sends each link click, together with the clicked item, to the
 * onLinkClick callback given to the constructor.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import alrazo.cellbinding.LinkPairBinding

class LinkDelegate(
    private val onLinkClick: (LinkItem, String) -> Unit
) : DelegateAdapter2<DelegateAdapter.ItemType, LinkPairBinding>() {

    override val inflater = CommonLinkInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is LinkItem

    override fun bindItem(holder: BindingViewHolder<LinkPairBinding>, item: DelegateAdapter.ItemType) {
        item as LinkItem
        holder.bind(item)
        (holder.binding as LinkPairBinding).let { binding ->
            binding.secondaryLink.apply {
                // url is not read here; it reaches callers only inside the item passed to
                // onLinkClick.
                setText(item.linkText)
                setLinkText(item.linkText)
            }
        }
    }

    /**
     * The listener is set once per holder. At click time getItem supplies the current item, a
     * result that is not a LinkItem drops the click, and the listener's String becomes the
     * callback's second argument.
     */
    override fun onViewCreated(
        holder: BindingViewHolder<LinkPairBinding>
    ) {
        (holder.binding as LinkPairBinding).secondaryLink.setOnLinkClickListener {
            (getItem(holder) as? LinkItem)?.let { link ->
                onLinkClick(link, it)
            }
        }
    }
}
