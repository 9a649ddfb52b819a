/*
 * Shows a list of funds driven by a FundListViewModel. The fragment forwards user actions to
 * viewModel.perform and renders each StateUpdate by toggling between a progress view, a list and
 * an empty view. onViewCreated installs a CompositeAdapter whose delegates turn item, show-all,
 * chat and legal-info clicks into events. onStart asks for the funds again each time the fragment
 * starts. The empty view's button sends a refresh event.
 */
package ru.telvoro.dordelia.presentation.ui.fund

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bindingcallback.emptyBindingCallback
import androidx.core.os.bundleOf
import ui.cells.ChatButtonDelegate
import ui.cells.LegalInfoButtonDelegate
import fund.items.FundItemAdapterDelegate
import fund.items.FundShowAllAdapterDelegate
import fund.items.FundTitleAdapterDelegate
import fundviewmodel.FundListViewEventError
import fundviewmodel.FundListViewEventSuccess
import app.chat.events.FundListViewModel
import app.chat.events.ViewEventBase
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dordelia.databinding.DordeliaFmtFundListBinding
import ru.telvoro.dordelia.presentation.viewmodel.fund.FundListEvent
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ui.spacing.VerticalSpaceDelegate
import app.storefront.res.LayoutIds
import gartero.ui.util.StateUpdate

internal class FundListFragment :
    CoreMvvmFragment<StateUpdate<*>, ViewEventBase, FundListViewModel>(
        LayoutIds.dordelia_fmt_fund_list,
    ) {

    private val viewBinding: DordeliaFmtFundListBinding by e_2.K(
        this,
        DordeliaFmtFundListBinding::bind,
        emptyBindingCallback,
    )

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread; ViewModelProvider(this) scopes it to this fragment.
     */
    override val viewModel: FundListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FundListViewModel::class.java]
    }

    override fun renderState(state: StateUpdate<*>) {
        // Each fold branch shows exactly one of the three views and hides the other two.
        state.fold(
            { showProgress() },
            { items -> showList(items) },
            { showEmpty() },
        )
    }

    private fun showProgress() = with(viewBinding) {
        progressBarContainer.show()
        emptyView.hide()
        recyclerView.hide()
    }

    /**
     * The cast depends on onViewCreated having installed a CompositeAdapter before any state is
     * rendered.
     */
    private fun showList(items: List<Any>) = with(viewBinding) {
        progressBarContainer.hide()
        emptyView.hide()
        recyclerView.show()
        (recyclerView.adapter as CompositeAdapter).submitList(items)
    }

    private fun showEmpty() = with(viewBinding) {
        progressBarContainer.hide()
        emptyView.show()
        recyclerView.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item and show-all delegates forward their own events straight to perform, while the chat
        // and legal-info cells send fixed FundListEvent values.
        val compositeAdapter = CompositeAdapter(
            delegates = arrayOf(
                FundTitleAdapterDelegate(),
                FundItemAdapterDelegate(viewModel::perform),
                FundShowAllAdapterDelegate(viewModel::perform),
                ChatButtonDelegate { viewModel.perform(FundListEvent.ChatClick) },
                LegalInfoButtonDelegate { viewModel.perform(FundListEvent.LegalInfoClick) },
                VerticalSpaceDelegate(),
            ),
        )
        viewBinding.recyclerView.also {
            it.adapter = compositeAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        viewBinding.emptyView.setOnButtonClickListener {
            viewModel.perform(FundListViewEventError.RefreshDataClick)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen requests the funds again.
        viewModel.perform(FundListViewEventSuccess.GetFunds)
    }

    companion object {

        private const val FUND_LIST_TYPE_KEY = "fund_list_type_key"

        /**
         * Stores the list type under fund_list_type_key; FundsCatalogFragment builds its child
         * list through this method.
         */
        fun newInstance(fundListType: InvestmentFundListType): FundListFragment {
            return FundListFragment().apply {
                arguments = bundleOf(
                    FUND_LIST_TYPE_KEY to fundListType,
                )
            }
        }
    }
}
