/*
 * Shows a row of single-select chips, one per chart interval, plus a full-screen button, and
 * reports taps through the two constructor callbacks. Listeners are set once when the view is
 * created and read the holder's current item at tap time. Each bind rebuilds the chips, marks the
 * selected interval and shows or hides the button. Chips are built in list order, so a checked id
 * works directly as an index into the items.
 */
package app.dalrarel.chart

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.dalrarel.items.IntervalSelectorItem
import app.common.bindScaledClickWithUi
import ru.telvoro.dalrarel.databinding.DalrarelItemChartIntervalsBinding
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.alrazo.widget.ViennaChips

class IntervalsDelegate(
    private val onSelectInterval: (BrokerChartInterval) -> Unit,
    internal val fullScreenButtonClick: () -> Unit
) : DelegateAdapter2<IntervalSelectorItem, DalrarelItemChartIntervalsBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartIntervalsBinding =
        IntervalsInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is IntervalSelectorItem

    /**
     * Rows count as the same item while their interval lists are equal, and their contents are
     * always reported unchanged.
     */
    override fun checkItemsSame(oldItem: IntervalSelectorItem, newItem: IntervalSelectorItem): Boolean = oldItem.items == newItem.items

    override fun checkContentsSame(oldItem: IntervalSelectorItem, newItem: IntervalSelectorItem): Boolean = true

    override fun onViewCreated(holder: BindingViewHolder<DalrarelItemChartIntervalsBinding>): Unit = with(holder) {
        val intervalsView = binding.intervalsView
        intervalsView.setMultiSelect(false)
        // Reads the item at tap time, so after a rebind the id resolves against the newest list:
        // with intervals A, B and C, checking id 1 reports B.
        intervalsView.setOnCheckListener { checkedId ->
            onSelectInterval(item.items[checkedId])
        }
        binding.fullScreenButton.bindScaledClickWithUi {
            fullScreenButtonClick()
        }
    }

    override fun bindItem(holder: BindingViewHolder<DalrarelItemChartIntervalsBinding>, entity: IntervalSelectorItem): Unit = with(holder) {
        item = entity
        val intervalsView = binding.intervalsView
        val intervals = entity.items
        val chips = intervals.map { ViennaChips.Chip(intervalsView.context.getString(it.resourceId)) }.toTypedArray()
        intervalsView.setChips(*chips)
        // indexOf gives -1 when the selected interval is not in the list, and that value is passed
        // on as is.
        intervalsView.setActiveChip(intervals.indexOf(entity.selectedInterval))
        binding.fullScreenButton.isVisible = entity.isSelectable
    }

}
