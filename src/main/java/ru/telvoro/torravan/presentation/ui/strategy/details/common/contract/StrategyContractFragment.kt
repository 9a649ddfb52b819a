/*
 * Shows a strategy contract tab as a vertical list whose rows come from the view model's state.
 * onViewCreated installs a CompositeItemsAdapter wired to the view model and a linear layout
 * manager. renderState then pushes state.data into that same adapter, so it depends on
 * onViewCreated having run first.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.contract

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.telvoro.torravan.databinding.RcdetailsFmtStrategyTabScreenBinding
import kotlin.LazyThreadSafetyMode
import torravan.R
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import strategycontract.StrategyContractEvent
import app.strategy.view.StrategyContractState
import app.strategy.view.StrategyContractViewModel
import ui.cells.CompositeItemsAdapter
import viewbinding.emptyViewBindingCallback

class StrategyContractFragment :
    CoreMvvmFragment<StrategyContractState, StrategyContractEvent, StrategyContractViewModel>(
        R.layout.rcdetails_fmt_strategy_tab_screen
    ) {

    /**
     * Built through the base class's viewModelFactory on first access; LazyThreadSafetyMode.NONE
     * skips locking, so it should only be read from one thread.
     */
    override val viewModel: StrategyContractViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[StrategyContractViewModel::class.java]
    }

    /**
     * The binding is made from requireView(), so reading it before the view exists or after it is
     * destroyed throws.
     */
    private val viewBinding by e_2.K(
        this,
        { fragment: StrategyContractFragment ->
            RcdetailsFmtStrategyTabScreenBinding.bind(fragment.requireView())
        },
        emptyViewBindingCallback
    )

    override fun renderState(state: StrategyContractState) {
        val view = viewBinding.list
        // The cast assumes the adapter set in onViewCreated is a CompositeAdapter; any other
        // adapter fails here with ClassCastException.
        val adapter = view.adapter as CompositeAdapter
        adapter.setItems(state.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = viewBinding.list

        // Actions raised by list cells are forwarded to the view model's perform method.
        listView.adapter = CompositeItemsAdapter(
            viewModel::perform,
        )

        listView.layoutManager = LinearLayoutManager(listView.context)
    }

    companion object
}
