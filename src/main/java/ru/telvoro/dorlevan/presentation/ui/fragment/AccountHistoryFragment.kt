/*
 * Shows an account's transaction history screen backed by AccountTransactionListViewModel, which
 * Koin supplies. Clicks on the statement and period filters become view-model actions. Each
 * CommonHistoryState emission goes to renderState. That method embeds a single
 * TransactionListFragment child and then shows, fills or hides the period filter chip.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import dorlevan.presentation.account.AccountTransactionListViewModel
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.databinding.ProducthistoryV3FmtBinding
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class AccountHistoryFragment : CoreMvvmFragment<
        CommonHistoryState,
        CommonHistoryEvent,
        AccountTransactionListViewModel>(R.layout.producthistory_v3_fmt) {

    private val viewBinding by viewBinding(ProducthistoryV3FmtBinding::bind)
    override val viewModel: AccountTransactionListViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set once per view creation, so each click sends exactly one action to the
        // view model.
        viewBinding.statementFilter.setOnClickListener { viewModel.perform(CommonFilterAction.ClickStatementFilter) }
        viewBinding.periodFilter.setOnClickListener { viewModel.perform(CommonFilterAction.ClickPeriodFilter) }
    }

    override fun renderState(state: CommonHistoryState) {
        val transactionListConfig = state.transactionListConfig

        // The tag is the class name, the same one used when adding, so repeated renders find the
        // existing child instead of stacking copies.
        val transactionListFragment =
            childFragmentManager.findFragmentByTag(TransactionListFragment::class.java.name)
                    as? TransactionListFragment

        if (transactionListFragment == null) {
            // transactionListConfig reaches the child only here, at creation; later config changes
            // are not pushed through this method.
            val transactionsFragment = TransactionListFragment.newInstance(transactionListConfig)
            childFragmentManager.beginTransaction()
                .add(R.id.transactionListFmt, transactionsFragment, TransactionListFragment::class.java.name)
                .commit()
            // Runs the add right away, so a second state emitted soon after sees the child and
            // does not add it again.
            childFragmentManager.executePendingTransactions()
        }

        // A null periodFilterState hides the chip and returns early, skipping all chip setup
        // below.
        val periodFilterData = state.periodFilterState ?: run {
            viewBinding.periodFilter.hide()
            return
        }

        viewBinding.periodFilter.show()
        viewBinding.periodFilter.title = periodFilterData.title
        viewBinding.periodFilter.icon = periodFilterData.icon
        // Passing null when the icon is not clickable also replaces any clear listener left from
        // an earlier render.
        viewBinding.periodFilter.setIconClickListener(
            if (periodFilterData.isIconClickable) {
                { viewModel.perform(PeriodFilterAction.ClearPeriodFilter) }
            } else {
                null
            }
        )
    }

    companion object
}
