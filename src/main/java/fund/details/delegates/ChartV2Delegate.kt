/*
 * Renders a ChartV2Item as a chart row in a composite RecyclerView adapter. The shared
 * ChartV2Inflater builds a CalvaNorBinding, and bindItem hands the fund id to the chart view. Each
 * time the row is attached to the window, work is launched on the chart presenter's scope.
 */
package fund.details.delegates

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.coroutines12.CoroutineLauncher
import app.calvanor.ChartV2Item
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import viewbinding2.CalvaNorBinding

/**
 * Делегат для графика фонда
 */
internal class ChartV2Delegate : ViewBindingDelegateAdapter() {
    override val inflater = ChartV2Inflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is ChartV2Item
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CalvaNorBinding = inflater

    override fun bindItem(viewHolder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        // The cast relies on isForViewType having routed only ChartV2Item here; any other item
        // throws ClassCastException.
        item as ChartV2Item
        (viewHolder.binding as CalvaNorBinding).chartView.setFund(item.fund.id)
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        val component = ((viewHolder as BindingViewHolder<*>).binding as CalvaNorBinding).chartView as ChartV2ComponentView
        // Runs on each attach, including when a row is re-attached after scrolling back into view.
        CoroutineLauncher.launch(component.presenter.scope, null)
    }
}
