/*
 * Shows a ProfitabilityItem as a row whose ProfitabilityView receives the item's value, change and
 * period in one call; the binding comes from ProfitabilityInflater.
 */
package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.calvanor.ProfitabilityItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import viewbinding2.ProfitabilityBinding

/**
 * Делегат для доходности фонда
 */
internal class ProfitabilityDelegate : ViewBindingDelegateAdapter() {
    override val inflater = ProfitabilityInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is ProfitabilityItem
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ProfitabilityBinding = inflater

    override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // Any item that is not a ProfitabilityItem throws ClassCastException; isForViewType keeps
        // such items out.
        item as ProfitabilityItem
        (viewHolder.binding as ProfitabilityBinding).apply {
            // Called again on every rebind, so each recycled row gets fresh values.
            value.setProfitability(item.value, item.change, item.period)
        }
    }
}
