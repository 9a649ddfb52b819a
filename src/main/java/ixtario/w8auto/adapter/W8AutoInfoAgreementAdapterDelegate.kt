/*
 * Binds W8AutoInfoAgreementItem entries into a list row. isForViewType claims only that item type,
 * and the inflater reference creates the row's view binding. Each time the row is bound or
 * rebound, bindItem copies the item's text into the row's text view.
 */
package ixtario.w8auto.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoAgreementItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoAgreementItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class W8AutoInfoAgreementAdapterDelegate :
    DelegateAdapter2<W8AutoInfoAgreementItem, IxtarioW8autoInfoAgreementItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoAgreementItemBinding =
        IxtarioW8autoInfoAgreementItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoAgreementItem
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioW8autoInfoAgreementItemBinding>, entity: W8AutoInfoAgreementItem): Unit = with(holder) {
        with(binding) {
            // This overwrites any text that a recycled row showed before.
            text.setText(entity.text)
        }
    }
}
