/*
 * Shows a strategy contract chart for StrategyContractItem rows. On bind it hands the contract to
 * the chart view, and when the holder is recycled it cancels the chart presenter's coroutine
 * scope.
 */
package app.prinerix

import app.coroutines12.CoroutineLauncher
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import viewbinding2.PrineRixBinding

internal class PrineRixDelegate : DelegateAdapter2<StrategyContractItem, PrineRixBinding>() {

    override val inflater = PrineRixV2Inflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is StrategyContractItem

    override fun bindItem(holder: BindingViewHolder<PrineRixBinding>, entity: StrategyContractItem): Unit = with(holder) {
        binding.chartView.setContract(entity.contract)
    }

    override fun onRecycled(holder: BindingViewHolder<PrineRixBinding>): Unit = with(holder) {
        // When the holder leaves the list, the presenter's scope is passed to
        // CoroutineLauncher.cancel with null as the second argument.
        CoroutineLauncher.cancel(binding.chartView.presenter.scope, null)
    }
}
