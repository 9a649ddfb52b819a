package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.continuations.TransactionListViewModel
import app.pribenor.ScreenViewModelFactory
import app.producthistory.TransactionHistoryHolder
import app.transactionhistory.actions.TransactionListAdapterFactory
import app.transactionhistory.actions.TransactionListScrollListener
import app.util.DispatchRunnable
import kotlinx.coroutines.flow.MutableStateFlow
import presentation.commands.CommandObserver
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import transactionbinding.TransactionListBinding

/**
 * The transaction list of a history screen, for the [TransactionListConfig] passed under
 * ARG_CONFIG. Its items and their delegates come from TransactionListAdapterFactory; clicks go to
 * the view model as [TransactionListEvent]s.
 */
class TransactionListFragment :
    CoreMvvmFragment<CoreViewState, TransactionListEvent, TransactionListViewModel>(
        R.layout.transactionlist_v3_fmt
    ) {

    /** The list's config, read from the ARG_CONFIG argument on first use. */
    val transactionListConfig: TransactionListConfig by lazy(TransactionListAdapterFactory(this, 0))

    override val viewModel: TransactionListViewModel by viewModels { ScreenViewModelFactory(this, 26) }

    val binding: TransactionListBinding
        get() = TransactionListBinding.bind(requireView())

    /** True while the user drags the list, until it comes to rest. */
    val refreshingFlow = MutableStateFlow(false)

    val bannerActions: BannerActions by lazy {
        TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.getBannerActions()
    }

    val compositeAdapter: CompositeAdapter by lazy(TransactionListAdapterFactory(this, 2))

    val scrollListener = TransactionListScrollListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = compositeAdapter
        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this, 3))
    }

    override fun renderState(state: CoreViewState) {
        state as TransactionListState
        val binding = binding
        when (val screenState = state.screenState) {
            is TransactionListState.ScreenState.ContentScreenState -> {
                // The scroll listener is off while the items change, so the new items report no
                // scroll; it comes back with the saved position once the list has laid them out.
                binding.recyclerView.removeOnScrollListener(scrollListener)
                compositeAdapter.setItems(screenState.data)
                binding.recyclerView.post(DispatchRunnable(binding, state, this, 27))
            }
            is TransactionListState.ScreenState.CommonScreenState -> {
                binding.recyclerView.removeOnScrollListener(scrollListener)
                compositeAdapter.setItems(listOf(screenState.model))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(transactionListConfig: TransactionListConfig): TransactionListFragment =
            TransactionListFragment().apply {
                arguments = bundleOf("ARG_CONFIG" to transactionListConfig)
            }

        @JvmStatic
        fun newTransactionListFragment(transactionListConfig: TransactionListConfig): TransactionListFragment =
            newInstance(transactionListConfig)
    }
}
