/*
 * Shows a UnitedFormModel.LoadingModel row using a fixed layout. No model data reaches the view,
 * and the diff checks use full model equality.
 */
package app.base2

import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.lantato.databinding.A2dformUnitedListLoadingItemBinding
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class LoadingDelegate : DelegateAdapter2<UnitedFormModel.LoadingModel, A2dformUnitedListLoadingItemBinding>() {

    override val inflater = LoadingBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is UnitedFormModel.LoadingModel

    override fun checkItemsSame(oldItem: UnitedFormModel.LoadingModel, newItem: UnitedFormModel.LoadingModel): Boolean =
        oldItem == newItem

    override fun checkContentsSame(oldItem: UnitedFormModel.LoadingModel, newItem: UnitedFormModel.LoadingModel): Boolean =
        oldItem == newItem

    /**
     * Nothing is bound, so every LoadingModel looks the same and reusing a holder needs no reset.
     */
    override fun bindItem(holder: BindingViewHolder<A2dformUnitedListLoadingItemBinding>, entity: UnitedFormModel.LoadingModel): Unit = with(holder) {
    }
}
