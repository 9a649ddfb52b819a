/*
 * Shows a strategy list driven by StrategyListViewModel. renderState maps each StateUpdate to one
 * of three modes: loading, content or empty. Each mode shows exactly one of the spinner, the empty
 * view and the recycler, and hides the other two. onViewCreated installs a CompositeAdapter whose
 * delegates forward clicks to the view model, and the empty view's button triggers a retry. create
 * packs the strategy type and optional entry point into the arguments.
 */
package ru.telvoro.dordelia.presentation.ui.strategy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.cells.ChatButtonDelegate
import ui.cells.DescriptionDelegate
import ui.cells.LegalInfoButtonDelegate
import ui.cells.SectionTitleDelegate
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dordelia.R
import ru.telvoro.dordelia.databinding.DordeliaFmtStrategyListBinding
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ui.spacing.VerticalSpaceDelegate
import app.dispatch2.StrategyItemDelegate
import dordelia.strategy.BaseViewEvent
import dordelia.strategy.StrategyListViewModel
import gartero.ui.util.StateUpdate

internal class StrategyListFragment :
    CoreMvvmFragment<StateUpdate<*>, BaseViewEvent, StrategyListViewModel>(
    layoutId = R.layout.dordelia_fmt_strategy_list,
) {
    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes;
     * NONE skips locking, which assumes access only from the main thread.
     */
    override val viewModel: StrategyListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyListViewModel::class.java]
    }

    override fun renderState(state: StateUpdate<*>) {
        // The lambdas are positional, so their order must follow render's parameters: loading,
        // then content with its list, then empty.
        state.render(
            { showLoading() },
            { showContent(it) },
            { showEmptyState() },
        )
    }

    private val viewBinding: DordeliaFmtStrategyListBinding by viewBinding(DordeliaFmtStrategyListBinding::bind)

    private fun showContent(
        strategies: List<Any>,
    ) {
        // The adapter cast assumes onViewCreated already installed the CompositeAdapter; if no
        // adapter is set, it throws.
        with(viewBinding) {
            spinnerContainer.hide()
            emptyView.hide()
            recyclerView.show()
            (recyclerView.adapter as CompositeAdapter).submitList(strategies)
        }
    }

    internal fun showEmptyState() {
        with(viewBinding) {
            spinnerContainer.hide()
            emptyView.show()
            recyclerView.hide()
        }
    }

    private fun showLoading() {
        with(viewBinding) {
            spinnerContainer.show()
            emptyView.hide()
            recyclerView.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Each click lambda reads viewModel only when it is invoked, not when the adapter is
            // built.
            adapter = CompositeAdapter(
                SectionTitleDelegate(),
                DescriptionDelegate(),
                StrategyItemDelegate { viewModel.onStrategyClick(it) },
                ChatButtonDelegate { viewModel.onChatClick() },
                LegalInfoButtonDelegate { viewModel.onLegalInfoClick() },
                VerticalSpaceDelegate(),
            )
        }
        viewBinding.emptyView.setOnButtonClickListener { viewModel.onRetryClick() }
    }

    companion object {
        internal fun create(
            strategyType: StrategyType,
            entryPoint: String?
        ) = StrategyListFragment().apply {
            arguments = bundleOf(
                KEY_STRATEGY_TYPE to strategyType,
                KEY_ENTRY_POINT to entryPoint,
            )
        }

        /**
         * These keys differ from the catalog's keys, so create copies the values across rather
         * than reusing the parent's bundle.
         */
        private const val KEY_STRATEGY_TYPE = "strategy_type"
        private const val KEY_ENTRY_POINT = "entry_point"
    }
}
