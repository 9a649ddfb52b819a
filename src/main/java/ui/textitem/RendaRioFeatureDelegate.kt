/*
 * Binds FeatureItem entries by writing the title and subtitle into two text views and loading the
 * icon URL into an image with Glide. It cancels that load when the holder is recycled.
 */
package ui.textitem

import com.bumptech.glide.Glide
import loan.binding.RendaRioFeatureBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

internal class RendaRioFeatureDelegate : TextItemDiffCallback() {

    override val inflater = RendaRioFeatureInflater

    override fun isForViewType(item: ItemType) = item is FeatureItem

    override fun bindItem(h: BindingViewHolder<*>, item: ItemType) {
        item as FeatureItem
        with(h.binding as RendaRioFeatureBinding) {
            value.text = item.widget.title
            description.text = item.widget.subtitle
            Glide.with(h.context).load(item.widget.icon.url).into(image)
        }
    }

    /**
     * Clearing the request stops an image load that is still running from landing in a view that
     * has been reused for another item.
     */
    override fun onRecycled(h: BindingViewHolder<*>) {
        Glide.with(h.context).clear((h.binding as RendaRioFeatureBinding).image)
    }
}
