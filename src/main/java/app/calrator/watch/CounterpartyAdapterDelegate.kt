/*
 * Adapter delegate that shows CounterpartiesModel items as one squircle cell each. bindItem casts
 * the holder's binding to SquircleCellBinding. It sets the organization name as the title and the
 * counterparty type's title resource as the description. Tapping the cell sends the bound model to
 * onClick.
 */
package app.calrator.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding6.SquircleCellBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.uiext.setOnClickHandler

internal class CounterpartyAdapterDelegate(
    internal val onClick: (CounterpartiesModel) -> Unit
) : ViewBindingDelegateAdapter() {
    private val itemInflater = CounterpartyItemInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is CounterpartiesModel

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = itemInflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val model = item as CounterpartiesModel
        val binding = holder.binding as SquircleCellBinding
        with(binding.root) {
            // The lambda captures the model given to this bind call.
            setOnClickHandler {
                onClick(model)
            }
            setTitle(model.organizationName)
            setDescription(model.type.titleRes)
        }
    }
}
