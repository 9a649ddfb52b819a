package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import layoutbinding.RatesBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * One rate row that shows the rate and period strings of a RatesType.
 */
class RatesDelegate : DelegateAdapter2<RatesType, RatesBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RatesBinding =
            RatesInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is RatesType

    override fun checkItemsSame(oldItem: RatesType, newItem: RatesType) = oldItem == newItem

    /**
     * Compares exactly the two bound fields, rate and period.
     */
    override fun checkContentsSame(oldItem: RatesType, newItem: RatesType) =
            oldItem.period == newItem.period && oldItem.rate == newItem.rate

    override fun bindItem(holder: BindingViewHolder<RatesBinding>, item: RatesType): Unit = with(holder) {
        binding.ratesNumbersTextView.text = item.rate
        binding.ratesPeriodsTextView.text = item.period
    }
}
