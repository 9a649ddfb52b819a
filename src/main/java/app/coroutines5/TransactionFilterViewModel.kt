/*
 * Holds the editing state of a transaction filter screen, which can open full-screen or as a
 * dialog, and turns view events into state updates, navigation and analytics. The starting filter
 * comes from TransactionFilterModel and is copied into mutable fields. Each event changes those
 * fields and then rebuilds only the affected parts of TransactionFilterState through the mappers.
 * Two flows started in init keep the product list and the amount bounds current. On ShowClick the
 * edited fields are merged back into a copy of the original filter, which is applied only if it
 * differs.
 */
package app.coroutines5

import androidx.lifecycle.viewModelScope
import app.pellaza.PellaZaViewModelConfig
import app.lce.Success
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.interactor.MainProductsInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.transactionfilter.PeriodFilterStateMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionfilter.ProductsStateMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.AmountChipStateMapper
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.AccountClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.AmountClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.BackClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.BetweenOwnAccountsClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.CardClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.ClearDatesClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.CurrentMonthClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.CurrentYearClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.ExcludedFromStatisticsClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.OperationTypeFilterClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.PreviousMonthClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.ReloadProductsClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.ResetClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.SelectDatesClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.ShowClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent.WithoutTransfersClick
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.ProductsState
import ru.telvoro.dorlevan.presentation.navigation.Router

/**
 * The mutable fields below are the working copy of the filter; the published state is always
 * derived from them through the three mappers, so any change to a field must be followed by
 * updateState or the screen will show stale values.
 */
class TransactionFilterViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val transactionFilterModel: TransactionFilterModel,
    val periodFilterStateMapper: PeriodFilterStateMapper,
    val productsStateMapper: ProductsStateMapper,
    private val router: Router,
    private val transactionFilterInteractor: TransactionFilterInteractor,
    private val mainProductsInteractor: MainProductsInteractor,
    private val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    val amountChipStateMapper: AmountChipStateMapper
) : BaseViewModel<TransactionFilterState, TransactionFilterEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    /**
     * Set only by ShowClick, so onCleared can tell a confirmed close from one where the user left
     * without applying anything.
     */
    private var showClicked = false
    /**
     * Working copies of the incoming filter; ResetClick and the period, type and amount handlers
     * reassign them, and ShowClick reads them back into a filter copy.
     */
    var period = transactionFilterModel.transactionFilter.period
    var operationTypeFilter = transactionFilterModel.transactionFilter.operationTypeFilter
    /**
     * Copied into a new mutable set so that toggling products never touches the incoming filter's
     * collection; a null id list becomes an empty set, meaning no product is selected.
     */
    val selectedCardIds = transactionFilterModel.transactionFilter.cardIds?.toMutableSet() ?: mutableSetOf()
    val selectedAccountIds = transactionFilterModel.transactionFilter.accountIds?.toMutableSet() ?: mutableSetOf()

    /**
     * Null bounds mean no amount limit; both are replaced whenever observeDateFilter emits.
     */
    var minAmount = transactionFilterModel.transactionFilter.minAmount
    var maxAmount = transactionFilterModel.transactionFilter.maxAmount

    /**
     * Starts as a successful empty result so the initial state can be mapped before the first
     * products emission arrives.
     */
    var productsLce: SimpleLce<*> = Success(Result.success(null))

    init {
        // Logs the period the screen was opened with, before any user edit; isCalledFromDialog is
        // the inverse of isFullScreenMode, as in every analytics call here.
        amplitudeAnalytics.logPeriodFilter(
            transactionListConfig = transactionFilterModel.transactionListConfig,
            period = transactionFilterModel.transactionFilter.period,
            isCalledFromDialog = !transactionFilterModel.isFullScreenMode
        )

        // Builds the whole initial state at once, which also makes additionalFilterState non-null;
        // the WithoutTransfers and ExcludedFromStatistics handlers rely on that through
        // requireNotNull.
        updateState(
            TransactionFilterState(
                operationTypeFilterState = operationTypeFilter,
                periodState = periodFilterStateMapper.mapToPeriodFilterState(period),
                productsState = productsStateMapper.mapToProductsState(
                    selectedAccountIds = selectedAccountIds,
                    selectedCardIds = selectedCardIds,
                    productsLce = productsLce
                ),
                additionalFilterState = TransactionFilterState.AdditionalFilterState(
                    withoutTransfers = transactionFilterModel.transactionFilter.withoutTransfers,
                    excludeFromStatistics = transactionFilterModel.transactionFilter.excludeFromStatistics
                ),
                amountChipState = amountChipStateMapper.mapToAmountChipState(minAmount, maxAmount)
            )
        )

        //обработка данных
        mainProductsInteractor.observeProducts().onEach {
            // Keeps the latest product result in a field because account, card and reset handlers
            // rebuild productsState later and need it without waiting for a new emission.
            productsLce = it
            // Only productsState is replaced, so period, type and toggle choices already made
            // survive a product reload.
            updateState {
                it.copy(
                    productsState = productsStateMapper.mapToProductsState(
                        selectedAccountIds = selectedAccountIds,
                        selectedCardIds = selectedCardIds,
                        productsLce = productsLce
                    )
                )
            }
        }.launchIn(viewModelScope)

        // Each emission overwrites the local amount bounds, including any value the user had not
        // yet applied, and refreshes only the amount chip.
        transactionFilterInteractor.observeDateFilter().onEach {
            minAmount = it.minAmount
            maxAmount = it.maxAmount
            updateState { it.copy(amountChipState = amountChipStateMapper.mapToAmountChipState(minAmount, maxAmount)) }
        }.launchIn(viewModelScope)

    }

    /**
     * Both the preset buttons and the date chooser callback come through here, so all period
     * changes share the same duplicate check.
     */
    private fun onPeriodSelect(newPeriod: PeriodEntity) {
        // Only start and end are compared; a period with the same dates but a different
        // isManuallySet flag is ignored and the state is not rebuilt.
        if (period.start == newPeriod.start && period.end == newPeriod.end) return
        period = newPeriod
        updateState { it.copy(periodState = periodFilterStateMapper.mapToPeriodFilterState(period)) }
    }

    override fun perform(viewEvent: TransactionFilterEvent) {
        when (viewEvent) {
            BackClick -> {
                router.openHome()
            }
            // A default PeriodEntity is treated as the current month, the same value ResetClick
            // and ClearDatesClick use.
            CurrentMonthClick -> onPeriodSelect(PeriodEntity())
            // Runs from the first day of this year up to today, for example from the start of the
            // year to the current day, not to the end of the year.
            CurrentYearClick -> onPeriodSelect(
                PeriodEntity(
                    start = LocalDate.now().withDayOfYear(1),
                    end = LocalDate.now(),
                    isManuallySet = true
                )
            )
            // Steps back one month, then spans that whole month: in March this gives the 1st to
            // the 28th or 29th of February, because lengthOfMonth respects leap years; java.time
            // clamps a day such as the 31st when subtracting the month.
            PreviousMonthClick -> with(LocalDate.now().minusMonths(1)) {
                onPeriodSelect(
                    PeriodEntity(
                        start = withDayOfMonth(1),
                        end = withDayOfMonth(lengthOfMonth()),
                        isManuallySet = true
                    )
                )
            }
            // The chooser gets the current period and a reference to onPeriodSelect, so the chosen
            // dates return through the same duplicate check; sum is passed empty in period mode.
            SelectDatesClick -> {
                router.openPeriodChooser(
                    transactionListConfig = transactionFilterModel.transactionListConfig,
                    mode = ModeModel.Period,
                    sum = "",
                    period = period,
                    onPeriodSelect = ::onPeriodSelect
                )
            }
            is OperationTypeFilterClick -> {

                // Tapping the already active type clears it back to ALL; tapping another type
                // switches to it.
                operationTypeFilter = if (viewEvent.value == operationTypeFilter)
                    OperationTypeFilterEntity.ALL else viewEvent.value

                updateState { it.copy(operationTypeFilterState = operationTypeFilter) }
            }

            // In dialog mode only the product selection is cleared and period, type and amounts
            // stay; in full-screen mode everything except the two additional toggles goes back to
            // defaults.
            ResetClick -> {
                if (transactionFilterModel.isFullScreenMode) {
                    period = PeriodEntity()
                    operationTypeFilter = OperationTypeFilterEntity.ALL
                    minAmount = null
                    maxAmount = null
                }

                selectedCardIds.clear()
                selectedAccountIds.clear()

                updateState {
                    it.copy(
                        operationTypeFilterState = operationTypeFilter,
                        periodState = periodFilterStateMapper.mapToPeriodFilterState(period),
                        productsState = productsStateMapper.mapToProductsState(
                            selectedAccountIds = selectedAccountIds,
                            selectedCardIds = selectedCardIds,
                            productsLce = productsLce
                        ),
                        amountChipState = amountChipStateMapper.mapToAmountChipState(minAmount, maxAmount)
                    )
                }
                // A reset is logged as a screen-open event rather than as a separate action.
                amplitudeAnalytics.logScreenOpen(
                    transactionListConfig = transactionFilterModel.transactionListConfig,
                    isCalledFromDialog = !transactionFilterModel.isFullScreenMode
                )

            }
            // Marks the close as confirmed before navigating, so onCleared skips its list-scrolled
            // log.
            ShowClick -> {
                showClicked = true
                val transactionListConfig = transactionFilterModel.transactionListConfig

                // This copy is only for analytics: it passes the selection sets as they are, even
                // when empty, and keeps the original amount bounds because minAmount and maxAmount
                // are not overridden.
                val currentFilter = transactionFilterModel.transactionFilter.copy(
                    period = period,
                    operationTypeFilter = operationTypeFilter,
                    accountIds = selectedAccountIds,
                    cardIds = selectedCardIds,
                    withoutTransfers = stateData.additionalFilterState?.withoutTransfers ?: false,
                    excludeFromStatistics = stateData.additionalFilterState?.excludeFromStatistics ?: false,
                )

                amplitudeAnalytics.logFilterScreen(
                    isCalledFromDialog = !transactionFilterModel.isFullScreenMode,
                    isCategoryBreakdownExpanded = transactionFilterModel.isCategoryBreakdownExpanded,
                    transactionFilterEntity = currentFilter,
                    transactionListConfig = transactionListConfig
                )

                // Navigation happens before the filter is applied, and applyFilter runs in a
                // separate coroutine, so closing the screen does not wait for it.
                if (transactionFilterModel.isFullScreenMode) {
                    router.openHome()
                } else {
                    router.dismissDialog()
                }

                // Проверяем, изменился ли фильтр
                val updatedFilter = transactionFilterModel.transactionFilter.copy(
                    period = period,
                    operationTypeFilter = operationTypeFilter,
                    accountIds = selectedAccountIds.takeIf { it.isNotEmpty() },
                    cardIds = selectedCardIds.takeIf { it.isNotEmpty() },
                    withoutTransfers = stateData.additionalFilterState?.withoutTransfers ?: false,
                    excludeFromStatistics = stateData.additionalFilterState?.excludeFromStatistics ?: false,
                    minAmount = minAmount,
                    maxAmount = maxAmount
                )

                // Relies on structural equality of the filter copy; if nothing changed, nothing is
                // applied.
                if (transactionFilterModel.transactionFilter != updatedFilter) {
                    launchCoroutine {
                        transactionFilterInteractor.applyFilter(updatedFilter)
                    }
                }
            }

            is AccountClick -> {
                // Looks the account up in the current content state; if products are not loaded
                // yet or the id is unknown, the click does nothing.
                val product = (stateData.productsState as? ProductsState.Content)?.products
                    ?.filterIsInstance<ProductsState.Content.Product.Account>()
                    ?.firstOrNull { it.id == viewEvent.id }
                    ?: return

                val cardIds = product.cards.map { it.id }

                // An account and its cards toggle together: for account A with cards 1 and 2,
                // selecting gives accounts {A} and cards {1, 2}, and deselecting removes all
                // three.
                if (selectedAccountIds.contains(product.id)) {
                    selectedAccountIds.remove(product.id)
                    selectedCardIds.removeAll(cardIds)
                } else {
                    selectedAccountIds.add(product.id)
                    selectedCardIds.addAll(cardIds)
                }

                updateState {
                    it.copy(
                        productsState = productsStateMapper.mapToProductsState(
                            selectedAccountIds = selectedAccountIds,
                            selectedCardIds = selectedCardIds,
                            productsLce = productsLce
                        )
                    )
                }
            }
            is CardClick -> {
                // Finds the account that owns the card in the current content; account is null
                // when products are not loaded or no account holds this card.
                val cardId = viewEvent.id
                val products = (stateData.productsState as? ProductsState.Content)?.products
                    ?.filterIsInstance<ProductsState.Content.Product.Account>()
                val account = products?.firstOrNull { it.cards.any { card -> card.id == cardId } }

                with(selectedCardIds) {
                    // Deselecting any card also deselects its owning account, since the account no
                    // longer has all of its cards selected.
                    if (contains(cardId)) {
                        remove(cardId)
                        selectedAccountIds.remove(account?.id)
                    } else {
                        add(cardId)
                        // если выбраны все вложенные карты, значит и счет тоже выбран
                        if (account != null) {
                            // For an account that cannot be selected, only the card is added;
                            // return@with leaves the block, and updateState below still runs.
                            if (!account.selectable) return@with
                            val accountEmpty = account.cards.isEmpty()
                            // Example: account A has cards 1 and 2 and card 1 is already selected;
                            // clicking 2 makes the set {1, 2}, which contains all of A's cards, so
                            // A is selected too. An account with no cards is never selected this
                            // way.
                            if (!accountEmpty && containsAll(account.cards.map { it.id })) {
                                selectedAccountIds.add(account.id)
                            }
                        }
                    }
                }
                updateState {
                    it.copy(
                        productsState = productsStateMapper.mapToProductsState(
                            selectedAccountIds = selectedAccountIds,
                            selectedCardIds = selectedCardIds,
                            productsLce = productsLce
                        )
                    )
                }
            }

            // Toggles between NEUTRAL and ALL; from any other type it switches to NEUTRAL.
            BetweenOwnAccountsClick -> {
                operationTypeFilter = if (operationTypeFilter == OperationTypeFilterEntity.NEUTRAL) {
                    OperationTypeFilterEntity.ALL
                } else {
                    OperationTypeFilterEntity.NEUTRAL
                }
                updateState { it.copy(operationTypeFilterState = operationTypeFilter) }
            }

            // The amount screen gets the original filter with only the current local bounds
            // applied, not the other unsaved edits made here.
            AmountClick -> {
                router.openAmountFilter(
                    filerModel = AmountFilterModel(
                        navigateToTransactionList = true,
                        transactionFilter = transactionFilterModel.transactionFilter.copy(
                            minAmount = minAmount,
                            maxAmount = maxAmount
                        ),
                        transactionListConfig = transactionFilterModel.transactionListConfig
                    )
                )
            }
            ExcludedFromStatisticsClick -> {
                // Throws if the state has no additional filter section; init always creates it.
                val additionalFilterState = requireNotNull(stateData.additionalFilterState)
                // The type filter is reset to ALL in the field, but only additionalFilterState is
                // rebuilt in this update.
                operationTypeFilter = OperationTypeFilterEntity.ALL
                updateState {
                    it.copy(
                        additionalFilterState = additionalFilterState.copy(
                            excludeFromStatistics = !additionalFilterState.excludeFromStatistics
                        )
                    )
                }
            }
            // Only asks for a reload; the result arrives through the observeProducts flow started
            // in init.
            ReloadProductsClick -> mainProductsInteractor.refreshProducts()
            ClearDatesClick -> onPeriodSelect(PeriodEntity())
            WithoutTransfersClick -> {
                val additionalFilterState = requireNotNull(stateData.additionalFilterState)

                // Toggling transfers in either direction drops the NEUTRAL type back to ALL; other
                // types are kept.
                if (operationTypeFilter == OperationTypeFilterEntity.NEUTRAL) {
                    operationTypeFilter = OperationTypeFilterEntity.ALL
                }

                updateState {
                    it.copy(
                        operationTypeFilterState = operationTypeFilter,
                        additionalFilterState = additionalFilterState.copy(
                            withoutTransfers = !additionalFilterState.withoutTransfers
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs the list-scrolled event only when the screen goes away without ShowClick, for example
     * after BackClick or a system dismissal.
     */
    override fun onCleared() {
        if (!showClicked) {
            amplitudeAnalytics.logListScrolled(
                transactionListConfig = transactionFilterModel.transactionListConfig,
                isCalledFromDialog = !transactionFilterModel.isFullScreenMode
            )
        }
        super.onCleared()
    }
}
