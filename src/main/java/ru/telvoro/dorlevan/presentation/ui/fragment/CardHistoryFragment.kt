/*
 * Shows the card transaction history screen, with its view model supplied by Koin. It uses the
 * same layout and CommonHistoryState/CommonHistoryEvent pair as the account history screen. Filter
 * clicks become view-model actions. Every state emission goes to renderState, which embeds one
 * TransactionListFragment and then renders or hides the period filter chip.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import transactionhistory.presentation2.OpenCardTransactionsAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.databinding.ProducthistoryV3FmtBinding
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class CardHistoryFragment : CoreMvvmFragment<
        CommonHistoryState,
        CommonHistoryEvent,
        OpenCardTransactionsAction>(R.layout.producthistory_v3_fmt) {

    private val viewBinding by viewBinding(ProducthistoryV3FmtBinding::bind)
    override val viewModel: OpenCardTransactionsAction by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired once per view creation, so each tap sends a single action.
        viewBinding.statementFilter.setOnClickListener { viewModel.perform(ClickStatementFilter) }
        viewBinding.periodFilter.setOnClickListener { viewModel.perform(ClickPeriodFilter) }
    }

    override fun renderState(state: CommonHistoryState) {
        val transactionListConfig = state.transactionListConfig

        // The lookup uses the same class-name tag as the add below, so the child is created only
        // on the first render.
        val transactionListFragment =
            childFragmentManager.findFragmentByTag(TransactionListFragment::class.java.name)
                    as? TransactionListFragment

        if (transactionListFragment == null) {
            // The config from the first rendered state is the only one handed to the child here.
            val transactionsListFragment =
                TransactionListFragment.newInstance(transactionListConfig)
            childFragmentManager.beginTransaction()
                .add(R.id.transactionListFmt, transactionsListFragment, TransactionListFragment::class.java.name)
                .commit()
            // Completes the add synchronously, so the tag lookup in a following render already
            // finds the child.
            childFragmentManager.executePendingTransactions()
        }

        // With no period filter state, the chip is hidden and nothing after this runs.
        val periodFilterData = state.periodFilterState ?: run {
            viewBinding.periodFilter.hide()
            return
        }

        viewBinding.periodFilter.show()
        viewBinding.periodFilter.title = periodFilterData.title
        viewBinding.periodFilter.icon = periodFilterData.icon
        // A null listener when the icon is not clickable clears any earlier clear-filter callback.
        viewBinding.periodFilter.setIconClickListener(
            if (periodFilterData.isIconClickable) {
                { viewModel.perform(ClearPeriodFilter) }
            } else {
                null
            }
        )
    }

    companion object
}
