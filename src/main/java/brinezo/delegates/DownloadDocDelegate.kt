/*
 * Shows a DownloadDocItem as a row holding the document title, and passes taps on the whole row to
 * the item's onItemClick callback.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsOperationItemDownloadDocBinding
import ru.telvoro.ixveren.presentation.model.DownloadDocItem

class DownloadDocDelegate : DelegateAdapter2<DownloadDocItem, RcfundoperationsOperationItemDownloadDocBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is DownloadDocItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsOperationItemDownloadDocBinding =
        RcfundoperationsOperationItemDownloadDocBinding::inflate

    override fun bindItem(holder: BindingViewHolder<RcfundoperationsOperationItemDownloadDocBinding>, entity: DownloadDocItem): Unit = with(holder) {
        with(binding) {
            documentTitleTextView.text = entity.title
            // The listener sits on root rather than on the title view, so a tap anywhere in the
            // row counts; each bind replaces it, so it targets the current item.
            root.setOnClickListener { entity.onItemClick() }
        }
    }
}
