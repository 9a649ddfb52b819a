/*
 * Reuses SquircleIconDetailCellInflater for its views, but isForViewType returns false for every
 * item, so the adapter's matching never picks this delegate. A new holder gets a root click
 * listener with an empty body.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonSquircleIconDetailCellBinding

class SquircleClickDelegate(
    onClickPerformer: ViewEventMapper,
) : DelegateAdapter2<DelegateAdapter.ItemType, RcapitalcommonItemCommonSquircleIconDetailCellBinding>() {

    override val inflater = SquircleIconDetailCellInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = false

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonSquircleIconDetailCellBinding>, item: DelegateAdapter.ItemType) {
        // No item type is accepted by this delegate
        throw ClassCastException()
    }

    override fun onViewCreated(holder: BindingViewHolder<RcapitalcommonItemCommonSquircleIconDetailCellBinding>) {
        holder.binding.root.setOnClickListener { }
    }
}
