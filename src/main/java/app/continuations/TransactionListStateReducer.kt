/*
 * Builds the next transaction-list state from the incoming one and the view model's config, filter
 * and item list, always returning state.copy with a new screen state. The paging error keeps the
 * loaded items and appends an error row, the screen error picks its title by config, and the empty
 * state is chosen from the config, the filter's NTB validity, operation type, period and cashback
 * code, with the partner promo case returning early with its own button.
 */
package app.continuations

import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState

// The tag selects which state update this instance applies: 0 paging error, 1 screen error, else empty state.
class TransactionListStateReducer(private val viewModel: TransactionListViewModel, private val tag: Int) : (TransactionListState) -> TransactionListState {

    override fun invoke(state: TransactionListState): TransactionListState {
        return when (this.tag) {
            0 -> {
                // isRefreshing is set to false whatever the incoming content state held.
                val pagingState = TransactionListState.PagingLoadingState.ErrorState
                // Items come from the UI constructor, not from the incoming state; e.g. three
                // loaded items become four, the last one ItemErrorStateModel.
                val items = viewModel.transactionUiConstructor.items + TransactionHistoryModel.Item.ItemErrorStateModel
                state.copy(TransactionListState.ScreenState.ContentScreenState(pagingState, items, isRefreshing = false))
            }
            1 -> {
                val config = viewModel.transactionListConfig
                // Only the EvriDex config gets the budget error title; every other config shares
                // the generic one.
                val titleRes = if (config is TransactionListConfig.EvriDex)
                    app.transactionhistory.R.string.transactionhistory_v3_budget_error_state_title
                else
                    app.transactionhistory.R.string.transactionhistory_v3_error_state_title

                val errorState = TransactionHistoryModel.CommonState.ErrorStateModel(titleRes)
                state.copy(TransactionListState.ScreenState.CommonScreenState(errorState))
            }
            else -> {
                val config = viewModel.transactionListConfig
                val filter = viewModel.filterEntity

                val isCommonHistory = config is TransactionListConfig.CommonHistory
                // NTB empty states need both the common-history config and a filter passing
                // isValidForNtb, and this check is made before any config-specific rule below.
                val isNtbFilter = isCommonHistory && filter.isValidForNtb()
                val cashbackFilterCode = filter.cashbackFilterCode
                val promoCode = CashbackFiltersResponseDto.CashbackFilterCode.PROMO_FROM_PARTNER
                // The partner promo case needs the Cashback config together with the
                // PROMO_FROM_PARTNER code; that code under any other config has no effect here.
                val isCashbackPromo = (config is TransactionListConfig.Cashback) && cashbackFilterCode == promoCode

                var emptyState: TransactionHistoryModel.CommonState.EmptyState
                if (isNtbFilter) {
                    val operationType = filter.operationTypeFilter
                    val expenseType = OperationTypeFilterEntity.EXPENSE
                    // Only the EXPENSE operation type gets the mobile top-up texts, event and
                    // illustration; every other type gets the general top-up variant.
                    emptyState = if (operationType == expenseType) {
                        TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel(
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_expense_empty_state_title,
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_expense_empty_state_subtitle,
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_expense_empty_state_button,
                            TransactionListEvent.NtbTopUpMobileClickEvent,
                            app.transactionhistory.R.drawable.transactionhistory_v3_ntb_expense_empty_screen_illustration
                        )
                    } else {
                        TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel(
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_empty_state_title,
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_empty_state_subtitle,
                            app.transactionhistory.R.string.transactionhistory_v3_ntb_empty_state_button,
                            TransactionListEvent.NtbTopUpClickEvent,
                            app.transactionhistory.R.drawable.transactionhistory_v3_ntb_empty_screen_illustration
                        )
                    }
                } else {
                    // The default-period check feeds the icon, the title for Card, Account and
                    // other configs, and for Card and Account whether the another-period button is
                    // shown.
                    val isDefaultPeriod = filter.period.isDefault()
                    val isEvriDex = config is TransactionListConfig.EvriDex
                    // Icon priority is EvriDex, then partner promo, then default period, else
                    // calendar; e.g. a Card config with a non-default period gets the calendar
                    // icon, since isCashbackPromo is false outside Cashback.
                    val iconRes = if (isEvriDex)
                        app.resources.R.drawable.vienna_icon_history_partial
                    else if (isCashbackPromo)
                        app.resources.R.drawable.vienna_icon_heart_broken
                    else if (isDefaultPeriod)
                        app.resources.R.drawable.vienna_icon_list
                    else
                        app.resources.R.drawable.vienna_icon_calendar

                    val buttonTextRes = app.transactionhistory.R.string.transactionhistory_v3_empty_state_another_period_button

                    // A subtitle is set only for EvriDex and the partner promo; every other empty
                    // state passes null.
                    var subtitleRes: Int? = null
                    var showAnotherPeriod = false
                    val titleRes: Int

                    // EvriDex gets fixed budget texts and never the another-period button,
                    // whatever the period.
                    if (isEvriDex) {
                        titleRes = app.transactionhistory.R.string.transactionhistory_v3_budget_empty_state_title
                        subtitleRes = app.transactionhistory.R.string.transactionhistory_v3_budget_empty_state_subtitle
                    } else if (config is TransactionListConfig.Card) {
                        // For Card, and likewise Account below, a non-default period both switches
                        // to the with-period title and turns the another-period button on.
                        titleRes = if (isDefaultPeriod)
                            app.transactionhistory.R.string.cardhistory_v3_empty_state_title
                        else {
                            showAnotherPeriod = true
                            app.transactionhistory.R.string.cardhistory_v3_empty_state_with_period_title
                        }
                    } else if (config is TransactionListConfig.Account) {
                        titleRes = if (isDefaultPeriod)
                            app.transactionhistory.R.string.transactionhistory_v3_account_empty_state_title
                        else {
                            showAnotherPeriod = true
                            app.transactionhistory.R.string.transactionhistory_v3_account_empty_state_with_period_title
                        }
                    } else {
                        // This branch covers every config other than EvriDex, Card and Account,
                        // including Cashback and common history without an NTB filter.
                        if (isCashbackPromo) {
                            titleRes = app.transactionhistory.R.string.transactionhistory_v3_empty_state_title_partners
                            subtitleRes = app.transactionhistory.R.string.transactionhistory_v3_empty_state_subtitle_partners
                            val buttonStyle = app.resources.styles.R.style.Ui_v2TorleViaPrimary
                            val buttonModel = TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel.ButtonParams(
                                app.transactionhistory.R.string.transactionhistory_v3_empty_state_partners_button,
                                buttonStyle,
                                TransactionListEvent.ShowCashbackPartnerEvent
                            )
                            emptyState = TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel(titleRes, subtitleRes, iconRes, buttonModel)
                            // Returning here keeps the primary partner button instead of letting
                            // the another-period logic below replace it with null.
                            return state.copy(TransactionListState.ScreenState.CommonScreenState(emptyState))
                        } else {
                            titleRes = if (isDefaultPeriod)
                                app.transactionhistory.R.string.transactionhistory_v3_empty_state_title
                            else
                                app.transactionhistory.R.string.transactionhistory_v3_empty_state_with_period_title
                            // Here the button follows the period's own showAnotherPeriod flag, not
                            // isDefaultPeriod, so a non-default period can still end up without a
                            // button.
                            showAnotherPeriod = filter.period.showAnotherPeriod
                        }
                    }

                    var buttonParams: TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel.ButtonParams? = null
                    // The button always uses the secondary style and sends
                    // EmptyChooseAnotherPeriodEvent; without it the empty state model gets a null
                    // button.
                    if (showAnotherPeriod) {
                        val buttonStyle = app.resources.styles.R.style.TorleViaSecondary
                        buttonParams = TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel.ButtonParams(
                            buttonTextRes,
                            buttonStyle,
                            TransactionListEvent.EmptyChooseAnotherPeriodEvent
                        )
                    }
                    emptyState = TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel(
                        titleRes, subtitleRes, iconRes, buttonParams
                    )
                }
                // Both NTB states and the non-promo generic states end here as a common screen
                // state.
                state.copy(TransactionListState.ScreenState.CommonScreenState(emptyState))
            }
        }
    }
}
