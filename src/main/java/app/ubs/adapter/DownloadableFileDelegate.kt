/*
 * Renders a DownloadableFile item as one text row in a delegate-based adapter. The adapter picks
 * this delegate through isForViewType, compares items with the two check methods, and then calls
 * bindItem to write the title and click action.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.items2.DownloadableFile
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsDownloadableFileBinding
import ru.telvoro.uiext.setOnClickHandler

internal class DownloadableFileDelegate : ViewBindingDelegateAdapter() {
    override val inflater: (LayoutInflater, ViewGroup, Boolean) -> RcapitalcommonItemUbsDownloadableFileBinding =
        RcapitalcommonItemUbsDownloadableFileBinding::inflate

    override fun isForViewType(item: ItemType): Boolean = (item is DownloadableFile)

    /**
     * Items count as the same when DownloadableFile equality holds; the casts assume only items
     * that passed isForViewType reach here.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean =
        (oldItem as DownloadableFile) == (newItem as DownloadableFile)

    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean =
        (oldItem as DownloadableFile) === (newItem as DownloadableFile)

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        val realItem = item as DownloadableFile
        (holder.binding as RcapitalcommonItemUbsDownloadableFileBinding).run {
            ubsDownloadableFileTextView.text = realItem.title
            // The lambda captures realItem at bind time, so each bind sets the action for the item
            // now shown.
            ubsDownloadableFileTextView.setOnClickHandler { realItem.onClick() }
        }
    }
}
