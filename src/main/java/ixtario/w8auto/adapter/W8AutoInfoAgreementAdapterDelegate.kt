package ixtario.w8auto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.databinding.IxtarioW8autoInfoAgreementItemBinding
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoAgreementItem
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Renders a W8AutoInfoAgreementItem as a single text row.
 */
class W8AutoInfoAgreementAdapterDelegate :
    BindingDelegateAdapter<IxtarioW8autoInfoAgreementItemBinding, W8AutoInfoAgreementItem>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioW8autoInfoAgreementItemBinding =
        IxtarioW8autoInfoAgreementItemBinding::inflate

    /**
     * The composite adapter picks this delegate purely by the item's runtime type.
     */
    override fun isForItem(item: DelegateAdapter.ItemType): Boolean {
        return item is W8AutoInfoAgreementItem
    }

    override fun BindingViewHolder<IxtarioW8autoInfoAgreementItemBinding>.bind(entity: W8AutoInfoAgreementItem) {
        with(binding) {
            // The item supplies the text as is, with no formatting here.
            text.setText(entity.text)
        }
    }
}
