/*
 * Shows a strategy's operation history as a paged list of operations and date separators, with a
 * loader, error view, empty label and pull-to-refresh. The strategy type comes from the fragment
 * arguments and only picks the empty-screen text. Visibility is driven by screen state collected
 * in the view lifecycle scope and by paging state from the adapter. Swipe refresh and the error
 * button call back into the adapter, while renderState stops the spinner and routes the screen
 * state.
 */
package ru.telvoro.torravan.presentation.ui.strategy.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.adapter.CompositeDelegateAdapter
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.R
import ru.telvoro.torravan.databinding.RcdetailsFmtCylaLiaBinding
import ru.telvoro.uiext.stopRefreshing
import app.cylafen.history.StrategyHistoryViewModel
import app.cylafen.history.CylaLiaState
import strategyhistory.CylaLiaViewEvent
import app.operations3.DateSeparatorAdapterDelegate
import app.operations3.StrategyOperationAdapterDelegate

class CylaLiaFragment :
    CoreMvvmFragment<CylaLiaState, CylaLiaViewEvent, StrategyHistoryViewModel>(R.layout.rcdetails_fmt_strategy_operations) {

    private val viewBinding by viewBinding(RcdetailsFmtCylaLiaBinding::bind)
    /**
     * Read from the arguments under the StrategyType class name key; a missing or differently
     * typed argument throws on first access.
     */
    private val strategyType by lazy {
        requireArguments().getSerializable(StrategyType::class.java.name) as StrategyType
    }

    /**
     * Lazy without locking, which holds as long as the property is only touched from the main
     * thread.
     */
    override val viewModel: StrategyHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyHistoryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CompositeDelegateAdapter(
            StrategyOperationAdapterDelegate(::handleClick),
            DateSeparatorAdapterDelegate()
        )
        with(viewBinding.recycler) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The loader hides only once blockScreen is false, while the error view follows
            // whether blockScreenError is set.
            adapter.repeatOnState { state ->
                if (!state.blockScreen) {
                    viewBinding.loader.hide(animate = true)
                    viewBinding.recycler.show()
                }
                viewBinding.errorView.show(state.blockScreenError != null)
            }
        }
        adapter.repeatOn { pagingState ->
            viewBinding.loader.hide(animate = true)
            viewBinding.errorView.show(pagingState.hasError)
            // EMPTY shows the label and hides the list, and HAS_DATA does the reverse.
            viewBinding.emptyLabel.show(pagingState == PagingState.EMPTY)
            viewBinding.recycler.show(pagingState == PagingState.HAS_DATA)
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        viewBinding.button.setOnClickListener { adapter.retry() }
        // The when has no else branch, so each StrategyType value needs its own empty-screen
        // string here.
        viewBinding.emptyLabel.text = when (strategyType) {
            StrategyType.IIA -> getString(R.string.privoria_strategy_operations_iia_empty_screen)
            StrategyType.TM -> getString(R.string.privoria_strategy_operations_tm_empty_screen)
        }
    }

    override fun renderState(state: CylaLiaState) {
        // Stops the spinner only when the state has finished refreshing but the view still shows
        // it, which avoids a redundant stop call.
        if (!state.isRefreshing && viewBinding.swipeRefreshLayout.isRefreshing) {
            viewBinding.swipeRefreshLayout.stopRefreshing()
        }
        state.screenState.handle({ renderMainViewScreen(state) }, ::handleClick, ::showError)
    }

    /**
     * Shared by the list delegate and the screen-state handler; an operation click results in no
     * action.
     */
    private fun handleClick(event: StrategyOperationViewEvent) {
        when (event) {
            is StrategyOperationViewEvent.OnOperationClicked -> Unit
        }
    }

    companion object
}
