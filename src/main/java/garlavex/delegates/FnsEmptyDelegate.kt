/*
 * Shows the empty-state row for FNS accruals. It claims EmptyModel items, inflates
 * AccrualsEmptyBinding and sets the message text on every bind.
 */
package garlavex.delegates

import priroren.AccrualsEmptyBinding
import w30.AccrualsResourceIds
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Делегат EmptyView для FNS
 */
class FnsEmptyDelegate : FnsDelegateBase() {

    override val inflater = EmptyItemInflater2.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is AccrualsForFnsStatesModel.EmptyModel

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AccrualsEmptyBinding {
        return inflater
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        item as AccrualsForFnsStatesModel.EmptyModel

        with(holder.binding as AccrualsEmptyBinding) {
            // The text is looked up through the holder's context on each bind, unlike the accrual
            // row's cached title.
            emptyTextView.text = holder.context.getString(AccrualsResourceIds.accruals_by_id_fns_empty_state)
        }
    }
}
