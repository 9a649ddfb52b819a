package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsOperationItemDownloadDocBinding
import ru.telvoro.ixveren.presentation.model.DownloadDocItem

/**
 * Row with a document title; the whole row acts as the download target.
 */
class DownloadDocDelegate : ItemDelegate<DownloadDocItem, RcfundoperationsOperationItemDownloadDocBinding>() {

    override fun isForItem(item: DelegateAdapter.ItemType): Boolean = item is DownloadDocItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsOperationItemDownloadDocBinding =
        RcfundoperationsOperationItemDownloadDocBinding::inflate

    override fun BindingViewHolder<RcfundoperationsOperationItemDownloadDocBinding>.bind(entity: DownloadDocItem) {
        with(binding) {
            documentTitleTextView.text = entity.title
            // The item goes to the shared handler on DownloadDocItem, not to a callback stored in
            // the item.
            root.setOnClickListener { DownloadDocItem.DownloadHandler.onClick(entity) }
        }
    }
}
