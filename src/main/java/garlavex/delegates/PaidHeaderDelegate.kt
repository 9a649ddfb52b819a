/*
 * Renders the paid-accruals header item with a layout from PaidHeaderInflater. bindItem only casts
 * the item, so no data is written into the header, and any other item type reaching it throws
 * ClassCastException.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsRootBinding
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

internal class PaidHeaderDelegate : FnsDelegateBase() {

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is GarlaVexStatesModel.AccrualsModel.PaidHeader

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsRootBinding> =
        PaidHeaderInflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as GarlaVexStatesModel.AccrualsModel.PaidHeader
    }

}
