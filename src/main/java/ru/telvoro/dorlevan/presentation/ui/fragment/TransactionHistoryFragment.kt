/*
 * Shows the transaction history screen as a Compose header above a child TransactionListFragment.
 * The CoreMvvmFragment base hands each TransactionHistoryState to renderState, which attaches the
 * list fragment once and then rebuilds the header from that state. The header composables turn
 * taps into TransactionHistoryEvent values and send them to viewModel.perform, so the new state
 * comes back through renderState. configsActions.isEnabled() picks the filter-chip variant and the
 * spacing. storiesActions is bound to the fragment lifecycle in onViewCreated.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import breakdown.CategoryBreakdown
import com.bumptech.glide.c_2
import outline.RoundedOutlineProvider
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.StoriesActions
import ru.telvoro.dorlevan.databinding.TransactionhistoryV3FmtBinding
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.uiext.setComposeContent
import screens.HistoryBar
import screens.TaxDeductionBanners
import screens.TransactionHistoryFeedback
import screens.TransactionHistoryFilterChips
import screens.transactionHistoryFilterChips
import theme.AppColors
import transactionhistory.TransactionHistoryViewModel
import viewbinding.EmptyBindingCallback
import kotlin.LazyThreadSafetyMode

class TransactionHistoryFragment :
    CoreMvvmFragment<TransactionHistoryState, TransactionHistoryEvent, TransactionHistoryViewModel>(
        R.layout.transactionhistory_v3_fmt
    ) {

    /**
     * The binding reads views from the inflated transactionhistory_v3_fmt layout, so it is only
     * usable once the view exists, as in renderState and onViewCreated.
     */
    private val viewBinding by e_2.K(this, TransactionhistoryV3FmtBinding::bind, EmptyBindingCallback)

    /**
     * The view model is built on first access without thread synchronization, with this fragment
     * passed as both arguments. The base class reaches it through the viewModel override below.
     */
    private val ownPresenter by lazy(LazyThreadSafetyMode.NONE) {
        TransactionHistoryObject.getTransactionHistoryViewModel(this, this)
    }

    override val viewModel: TransactionHistoryViewModel get() = ownPresenter

    private val storiesActions: StoriesActions by lazy {
        TransactionHistoryObjectV2.transactionHistoryStoriesHandler()
    }

    private val configsActions: ConfigsActions by lazy {
        TransactionHistoryObjectV2.transactionHistoryConfigsImpl()
    }

    /**
     * Called for every new state. Only the first call uses transactionListConfig, because after
     * that the tagged child fragment already exists and is reused.
     */
    override fun renderState(state: TransactionHistoryState) {
        with(viewBinding) {
            // Transaction list
            val transactionListFragment = state.transactionListConfig
            // The class name is used as the tag both for the lookup and for the add below, so the
            // two must stay the same.
            val transactionsListTag = TransactionListFragment::class.java.name
            val transactionsListFmt =
                (childFragmentManager.findFragmentByTag(transactionsListTag) as? TransactionListFragment)
            if (transactionsListFmt == null) {
                val txListFmt = TransactionListFragment.newTransactionListFragment(transactionListFragment)
                childFragmentManager.commit {
                    add(
                        R.id.transactionListFmt, txListFmt, TransactionListFragment::class.java.name
                    )
                }
                // Runs the add at once, so a renderState call that comes soon after finds the
                // fragment by tag and does not add a second list.
                childFragmentManager.executePendingTransactions()
            }

            // Header
            composeHeader.setComposeContent {
                // The header content is replaced on every render, so it always shows the latest
                // state.
                TransactionHistoryContent(state)
            }
        }
    }

    @Composable
    private fun TransactionHistoryContent(state: TransactionHistoryState) {
        Column {
            // History bar and filter chips
            HistoryBarSection(state = state)

            // The flag is read again below for the padding and for each widget. All of these reads
            // should agree within one composition.
            if (configsActions.isEnabled()) {
                transactionHistoryFilterChips(
                    state,
                    viewModel::perform,
                    Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface)
                )
            } else {
                TransactionHistoryFilterChips(
                    state,
                    viewModel::perform,
                    Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface)
                )
            }

            // Category breakdown
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.surface, RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                    .padding(
                        start = 24.dp,
                        top = if (configsActions.isEnabled()) 12.dp else 24.dp,
                        end = 24.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Expenses. The expense colour is given whenever the operation type filter is not
                // EXPENSE, and null is passed when it is. isCurrencyCalculation is true for any
                // balance visibility other than Visible.
                CategoryBreakdown(
                    backgroundColor = if (state.operationTypeFilter != OperationTypeFilterEntity.EXPENSE) AppColors.expense else null,
                    layoutConfigsEnabled = configsActions.isEnabled(),
                    isCurrencyCalculation = state.balanceVisibility != BalanceVisibility.Visible,
                    categoryBreakdownState = state.expenseWidgetState,
                    onCategoryBreakdownAction = {
                        viewModel.perform(TransactionHistoryEvent.OnExpenseCategoryClicked(it))
                    },
                    onHeaderClickAction = {
                        viewModel.perform(TransactionHistoryEvent.OnExpenseHeaderClicked(it))
                    },
                    modifier = Modifier.weight(1f)
                )
                // Incomes
                CategoryBreakdown(
                    backgroundColor = if (state.operationTypeFilter != OperationTypeFilterEntity.INCOME) AppColors.income else null,
                    layoutConfigsEnabled = configsActions.isEnabled(),
                    isCurrencyCalculation = state.balanceVisibility != BalanceVisibility.Visible,
                    categoryBreakdownState = state.incomesWidgetState,
                    onCategoryBreakdownAction = {
                        viewModel.perform(TransactionHistoryEvent.OnIncomeCategoryClicked(it))
                    },
                    onHeaderClickAction = {
                        viewModel.perform(TransactionHistoryEvent.OnIncomeHeaderClicked(it))
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            // Feedback block
            c_2.a(state.showFeedback, null) {
                // Its display depends on state.showFeedback alone.
                TransactionHistoryFeedback()
            }

            // Tax deduction banner is hidden while feedback is shown
            c_2.a(state.showTaxDeductionBanner && !state.showFeedback, null) {
                // With showTaxDeductionBanner true and showFeedback true, the condition is false.
                // Both flags must be set as true/false for this block to be requested.
                TaxDeductionBanners(
                    onEvent = {
                        viewModel.perform(TransactionHistoryEvent.TaxDeductionBannerEvent(it))
                    }
                )
            }

            Spacer(Modifier.height(8.dp))
        }
    }

    @Composable
    private fun HistoryBarSection(state: TransactionHistoryState) {

        // By De Morgan, this is true when excludeFromStatistics is set, when withoutTransfers is
        // set, or when the filter is NEUTRAL. For example, false/false/EXPENSE gives false, while
        // true/false/EXPENSE gives true.
        val isHamburgerVisible =
            !(!state.excludeFromStatistics && !state.withoutTransfers && state.operationTypeFilter != OperationTypeFilterEntity.NEUTRAL)

        val period = state.historyBarPeriod

        // The same value also hides the filter-chips menu whenever at least one filter is applied.
        val isResetFiltersVisible = state.appliedFiltersOrder.isNotEmpty()

        // Reset is offered when filters are applied, when the hamburger condition holds, or when
        // the period uses custom dates. Each callback sends one fixed event to the view model.
        HistoryBar(
            period = state.historyBarPeriod,
            layoutConfigsEnabled = configsActions.isEnabled(),
            isResetFiltersAvailable = isResetFiltersVisible || isHamburgerVisible || period.customDates,
            isFiltersChipsMenuAvailable = !isResetFiltersVisible,
            historyBarState = state.historyBarState,
            onResetFiltersClicked = { viewModel.perform(TransactionHistoryEvent.OnResetFiltersClicked) },
            onFilterLifeBarClick = { viewModel.perform(TransactionHistoryEvent.OnPeriodFilterClicked) },
            onFilterChipsClick = { viewModel.perform(TransactionHistoryEvent.OnFilterChipsClicked) },
            onPartnerLabelClick = { viewModel.perform(TransactionHistoryEvent.OnPartnerLabelClicked) },
            onPartnerTagClick = { viewModel.perform(TransactionHistoryEvent.OnPartnerTagClicked) },
            onStoriesClick = { viewModel.perform(TransactionHistoryEvent.OnStoriesClicked) },
            onStoriesStatusesSeen = { viewModel.perform(TransactionHistoryEvent.OnStoriesStatusesSeen) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the stories handler to this fragment's lifecycle, not the view lifecycle.
        storiesActions.bindLifecycleOwner(lifecycle)

        // Clips the list container to the outline from RoundedOutlineProvider. Without
        // clipToOutline the outline would not cut the child's drawing.
        viewBinding.transactionListFmt.outlineProvider = RoundedOutlineProvider()
        viewBinding.transactionListFmt.clipToOutline = true
    }

    companion object
}
