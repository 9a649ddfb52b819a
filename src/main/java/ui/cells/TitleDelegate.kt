/*
 * Adapter delegate for TitleItem rows that, on each bind, sets the subheader text from the item's
 * title and removes the header view's background.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTitleBinding

class TitleDelegate :
    DelegateAdapter2<TitleItem, RcapitalcommonItemCommonTitleBinding>() {
    override val inflater = TitleBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is TitleItem

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonTitleBinding>, entity: TitleItem): Unit = with(holder) {
        with(binding as RcapitalcommonItemCommonTitleBinding) {
            subheaderView.setText(entity.title)
            // Clears the header background on every bind, so it stays empty even on reused views.
            headerView.setBackgroundDrawable(null)
        }
    }
}
