package app.infotypes

import android.view.LayoutInflater
import android.view.ViewGroup
import layoutbinding.RatesBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

/**
 * One rate row that shows the number and period strings of a RatesType.
 */
class RatesDelegate : ViewBindingDelegateAdapter<RatesType, RatesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RatesBinding =
            RatesInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is RatesType

    override fun checkItemsSame(oldItem: RatesType, newItem: RatesType) = oldItem == newItem

    /**
     * Compares exactly the two bound fields, number and period.
     */
    override fun checkContentsSame(oldItem: RatesType, newItem: RatesType) =
            oldItem.period == newItem.period && oldItem.number == newItem.number

    override fun BindingViewHolder<RatesBinding>.bindItem(item: RatesType) {
        binding.ratesNumbersTextView.text = item.number
        binding.ratesPeriodsTextView.text = item.period
    }
}
