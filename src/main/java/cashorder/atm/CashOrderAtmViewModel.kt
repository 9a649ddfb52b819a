/*
 * Runs a multi-page cash order form in which each page is a PageName and view events move between
 * pages, update the typed state, and call the router, the interactors and analytics.
 * handleViewEvent is the single entry for UI events. NextPageClicked goes through goToNextPage,
 * and taps on input fields go through openPage; both rely on setPage to recompute currentStep and
 * stepCount before updateNavigationSteps writes them into the state. Branch lists and schedules
 * are fetched in coroutines and written back through reducers, and validateAmount and
 * validateBranch guard the moves that depend on them. currentPage, currentStep and stepCount are
 * plain fields kept outside the state, so every page change must update them before the navigation
 * steps are rebuilt.
 */
package cashorder.atm

import cashorder2.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import numbers.isNotZero
import ru.telvoro.businessmodel.inputform.NavigationStepsConfig
import ru.telvoro.cashorder.StoriesActions
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.interactor.AmountInteractor
import ru.telvoro.cashorder.domain.interactor.CashOrderInteractor
import ru.telvoro.cashorder.infrastructure.analytics.CashorderAnalyticsEventHandler
import ru.telvoro.cashorder.infrastructure.exception.WithMessageException
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import ru.telvoro.cashorder.presentation.model.NavigationStepsState
import ru.telvoro.cashorder.presentation.model.NavigationStepsViewState
import ru.telvoro.cashorder.presentation.model.PageName
import ru.telvoro.cashorder.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

/**
 * The state type is CashOrderAtmState, and every CoreViewEvent passed in is treated as a
 * CashOrderAtmEvent (see perform).
 */
@Suppress("TooManyFunctions")
class CashOrderAtmViewModel(
    val cashOrderInteractor: CashOrderInteractor,
    val router: Router,
    val resourceManager: ResourceManager,
    val amountInteractor: AmountInteractor,
    val analyticsEventHandler: CashorderAnalyticsEventHandler,
    val storiesActions: StoriesActions,
) : BaseViewModel<CashOrderAtmState, CoreViewEvent>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * 1-based position of the current page in the step bar. setPage assigns it and
     * updateNavigationSteps reads it.
     */
    var currentStep = 1
    /**
     * Total steps shown in the step bar. It is 4 with a currency page and 3 with a single
     * currency, and setPage adds one more on the branch and time pages when the ATM route with
     * cards is also open.
     */
    var stepCount = 4
    /**
     * The page on screen. It changes only through setPage, which keeps currentStep and stepCount
     * consistent with it.
     */
    var currentPage = PageName.PAGE_CURRENCIES
    val entryPoint = "other"

    init {
        currentStep = 1
        // Built while stepCount is still 4, so the first status text is "1 of 4" until setPage
        // recalculates it for a single currency.
        val navigationSteps = NavigationStepsViewState(
            resourceManager.getFormattedString(StringIds.cashorder_form_step_status, 1, stepCount),
            currentPage,
            null,
            NavigationStepsState.getNavigationState(
                currentStep,
                NavigationStepsConfig(true, true, currentStep),
                stepCount
            )
        )
        // Sets a complete initial state first, so the reducer-based updates that follow have a
        // value to copy from.
        updateState(
            CashOrderAtmState(
                true,
                false,
                emptyList(),
                null,
                BigDecimal.ZERO,
                emptyList(),
                emptyList(),
                null,
                emptyList(),
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                emptyList(),
                null,
                navigationSteps,
                false,
                false,
                false
            )
        )

        // Marks the screen as loading while the order state is fetched, and clears any branch
        // loading flag.
        updateState(reducer = {
            it.copy(isLoading = true, isBranchLoading = false)
        })

        // Any failure of the fetch goes to showError, which shows the exception's own text when it
        // carries one and the currency loading error string otherwise.
        launchCoroutine(
            onError = { showError(StringIds.cashorder_currency_loading_error, it) },
        ) {
            cashOrderInteractor.fetchCashOrderState()
        }

        // Rebuilds the navigation steps from the current fields so the state matches currentStep
        // and currentPage from the start.
        updateNavigationSteps(
            stepNumber = currentStep,
            pageName = currentPage
        )
    }

    /**
     * True only when exactly one currency is loaded, and false while there is no state. With one
     * currency the currency page is skipped and the flow has one step less.
     */
    fun hasSingleCurrency(): Boolean {
        return state().value?.let { it.currencies.isNotEmpty() && it.currencies.size == 1 } == true
    }

    /**
     * Advances from currentPage according to its page. Each branch either calls setPage, opens a
     * router message and leaves the page as it is, or closes the flow, and the navigation steps
     * are rebuilt at the end in every case.
     */
    fun goToNextPage() {
        when (currentPage) {
            PageName.PAGE_CURRENCIES -> {
                setPage(PageName.PAGE_INPUT_AMOUNT)
            }
            PageName.PAGE_INPUT_AMOUNT -> {
                // The amount is validated with shouldShowPopup = true, which also requires a
                // positive amount. A failed check shows the range message and leaves the page
                // unchanged.
                if (validateAmount(shouldShowPopup = true)) {
                    val currency: CashOrderCurrency? = state().value?.selectedCurrency?.currency
                    // Only roubles lead to the ATM-or-branch choice. Every other currency goes
                    // straight to branch selection.
                    if (currency == CashOrderCurrency.RUR) {
                        setPage(PageName.PAGE_CHOOSE_SERVICE)
                    } else {
                        // Fixing isAtmFlag to false for non-rouble amounts sends later checks,
                        // such as OrderButtonClick and validateAmount, down the branch path.
                        updateState(reducer = { state ->
                            state.copy(isAtmFlag = false)
                        })
                        setPage(PageName.PAGE_BRANCH_CHOOSE)
                        analyticsEventHandler.trackError("cash_order_sum")
                        // Branches for the selected currency and amount are loaded after the page
                        // switch. Load errors go to showError.
                        launchCoroutine(
                            onError = { showError(StringIds.cashorder_currency_loading_error, it) },
                        ) {
                            loadBranches()
                        }
                    }
                }
            }
            PageName.PAGE_CHOOSE_SERVICE -> {
                // A null flag means no service has been picked yet. The user then gets a message
                // and stays on this page.
                val isAtm = state().value?.isAtmFlag

                if (isAtm != null) {
                    analyticsEventHandler.trackLimitReached(isAtm)

                    if (isAtm) {
                        setPage(PageName.PAGE_CARDS)
                        analyticsEventHandler.trackCardSelected("cash_get_method")
                    } else {
                        setPage(PageName.PAGE_BRANCH_CHOOSE)
                        analyticsEventHandler.trackError("cash_get_method")
                        launchCoroutine(
                            onError = { showError(StringIds.cashorder_currency_loading_error, it) },
                        ) {
                            loadBranches()
                        }
                    }
                } else {
                    router.openScreen(resourceManager.getString(StringIds.cashorder_notify_service_choose))
                }
            }
            PageName.PAGE_BRANCH_CHOOSE -> {
                // Once a branch is set, the page moves to time choice. The schedule is loaded only
                // when both amount and branch pass validation.
                if (state().value?.branch != null) {
                    if (validateAmount(shouldShowPopup = false) && validateBranch()) {
                        updateState(reducer = {
                            it.copy(isBranchLoading = true)
                        })

                        // The coroutine's own scope is passed in so that loadBranchSchedule can
                        // run its two requests in parallel inside it.
                        launchCoroutine(
                            onError = { showError(StringIds.cashorder_branch_loading_error, it) },
                        ) {
                            loadBranchSchedule(this@launchCoroutine)
                        }
                    }
                    setPage(PageName.PAGE_TIME_CHOOSE)
                    analyticsEventHandler.trackScreenView("branch_selection")
                } else {
                    router.openRoute(
                        resourceManager.getString(
                            StringIds.cashorder_notifiy_branch
                        )
                    )
                }
            }
            PageName.PAGE_TIME_CHOOSE -> {
                // A date must be chosen before the flow is restarted. Without one, the date
                // message is shown instead.
                if (state().value?.date != null) {
                    router.restartFlow()
                } else {
                    router.openRoute(
                        resourceManager.getString(
                            StringIds.cashorder_notifiy_date
                        )
                    )
                }
            }
            PageName.PAGE_CARDS -> {
                // Makes sure a card is stored as selectedCard before leaving the card page.
                selectDefaultCard()
                router.restartFlow()
            }
        }

        updateNavigationSteps(
            stepNumber = currentStep,
            pageName = currentPage
        )
    }

    /**
     * Acts only when no card is stored yet. It takes the first card in the list already flagged
     * isSelected and does nothing if there is none.
     */
    fun selectDefaultCard() {
        if (state().value?.selectedCard == null) {
            val cartAtmModel = state().value?.cards?.firstOrNull { it.isSelected }
            if (cartAtmModel != null) {
                selectCard(cartAtmModel)
            }
        }
    }

    /**
     * Any event that is not a CashOrderAtmEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CashOrderAtmEvent)
    }

    fun handleViewEvent(viewEvent: CashOrderAtmEvent) {
        // Any change of the order data is reported to the router before the event is handled
        if (viewEvent is CashOrderAtmEvent.AmountEntered) {
            // For an amount, the report happens only when the value actually differs, the same
            // condition under which the AmountEntered branch below changes state.
            if (state().value?.amount != viewEvent.amount) {
                router.openConditions()
            }
        } else if (viewEvent is CashOrderAtmEvent.SelectBranch ||
            viewEvent is CashOrderAtmEvent.SelectDate ||
            viewEvent is CashOrderAtmEvent.ChipAtmSelected
        ) {
            router.openConditions()
        }

        when (viewEvent) {
            is CashOrderAtmEvent.StartButtonClick -> startFlow()
            is CashOrderAtmEvent.SaveClicked -> {
                // Save applies a page-specific step and then restarts the flow in every case.
                when (currentPage) {
                    PageName.PAGE_CARDS -> selectDefaultCard()
                    PageName.PAGE_INPUT_AMOUNT -> {
                        // Uses the same rule as goToNextPage: a non-rouble currency always means
                        // the branch route.
                        if (state().value?.selectedCurrency?.currency != CashOrderCurrency.RUR) {
                            updateState(reducer = { state ->
                                state.copy(isAtmFlag = false)
                            })
                        }
                    }
                    PageName.PAGE_CHOOSE_SERVICE -> {
                        state().value?.isAtmFlag?.let {
                            analyticsEventHandler.trackLimitReached(it)
                        }
                    }
                    else -> {
                    }
                }
                router.restartFlow()
            }
            is CashOrderAtmEvent.NextPageClicked -> {
                goToNextPage()
            }
            is CashOrderAtmEvent.PreviousPageClicked -> {
                // Maps each page to the one before it. From the currency page nothing changes.
                when (currentPage) {
                    PageName.PAGE_INPUT_AMOUNT -> setPage(PageName.PAGE_CURRENCIES)
                    PageName.PAGE_CHOOSE_SERVICE -> setPage(PageName.PAGE_INPUT_AMOUNT)
                    PageName.PAGE_BRANCH_CHOOSE -> {
                        // Mirrors the condition under which setPage adds the service step, so the
                        // way back goes through the service page only when that page was part of
                        // the way forward.
                        if (isAmountInLimits() && state().value?.cards?.isNotEmpty() == true) {
                            setPage(PageName.PAGE_CHOOSE_SERVICE)
                        } else {
                            setPage(PageName.PAGE_INPUT_AMOUNT)
                        }
                    }
                    PageName.PAGE_CARDS -> setPage(PageName.PAGE_CHOOSE_SERVICE)
                    PageName.PAGE_TIME_CHOOSE -> setPage(PageName.PAGE_BRANCH_CHOOSE)
                    else -> {}
                }
                updateNavigationSteps(
                    stepNumber = currentStep,
                    pageName = currentPage
                )
            }
            is CashOrderAtmEvent.BackClick -> router.goBack()
            is CashOrderAtmEvent.CurrencyInputClick -> openPage(PageName.PAGE_CURRENCIES)
            is CashOrderAtmEvent.BranchInputClick -> openPage(PageName.PAGE_BRANCH_CHOOSE)
            is CashOrderAtmEvent.DateInputClick -> openPage(PageName.PAGE_TIME_CHOOSE)
            is CashOrderAtmEvent.CardChoiceClick -> openPage(PageName.PAGE_CARDS)
            is CashOrderAtmEvent.TariffLinkClick -> router.closeFlow()
            is CashOrderAtmEvent.TermsLinkClick -> {
                analyticsEventHandler.trackConfirmClick()
                router.showMainScreen()
            }
            is CashOrderAtmEvent.AmountEntered -> {
                val amount = viewEvent.amount
                // Repeating the same amount is ignored. Otherwise the first real entry sets
                // firstAmountEntered, and the ATM choice is reset, because the limits depend on
                // the amount.
                if (state().value?.amount != amount) {
                    if (state().value?.firstAmountEntered == false) {
                        updateState(reducer = { state ->
                            state.copy(firstAmountEntered = true)
                        })
                    }
                    // A date chosen for the previous amount is dropped together with the new
                    // amount, and a message asks the user to pick a new date.
                    if (state().value?.date != null) {
                        updateState(reducer = { state ->
                            state.copy(
                                isAtmFlag = null,
                                date = null,
                                amount = amount
                            )
                        })
                        router.openRoute(resourceManager.getString(StringIds.cashorder_notifiy_new_date))
                    } else {
                        updateState(reducer = { state ->
                            state.copy(
                                isAtmFlag = null,
                                amount = amount
                            )
                        })
                    }
                }
            }
            is CashOrderAtmEvent.ChipQrCodeSelected -> {
                // Fetches the default message in a coroutine and opens it. No onError handler is
                // given here.
                launchCoroutine {
                    router.openScreen(cashOrderInteractor.getDefaultMessage())
                }
            }
            is CashOrderAtmEvent.ChipAtmSelected -> {
                val atmFlag = viewEvent.atmFlag
                // Null when there is no state. The check uses the ATM maximum of the selected
                // currency, and longValueExact throws if the amount has a fractional part.
                val isBelowLimit = state().value?.let { state ->
                    amountInteractor.isBelowLimit(
                        maxLimit = state.selectedCurrency?.maxLimitAtm,
                        amount = state.amount.longValueExact()
                    )
                }
                // Choosing the ATM is refused when the interactor check returns true. The message
                // shows the formatted ATM maximum and currency symbol, and isAtmFlag keeps its old
                // value. Choosing a branch (false) is always stored.
                if (atmFlag == true && isBelowLimit == true) {
                    router.openScreen(
                        resourceManager.getFormattedString(
                            StringIds.cashorder_atm_choice_limit,
                            NumberFormats.formatLong(
                                state().value?.selectedCurrency?.maxLimitAtm
                                    ?: throw IllegalArgumentException("Required value was null.")
                            ),
                            state().value?.selectedCurrency?.currency?.currencySymbol
                                ?: throw IllegalArgumentException("Required value was null.")
                        )
                    )
                    return
                }
                updateState(reducer = { state ->
                    state.copy(isAtmFlag = atmFlag)
                })
            }
            is CashOrderAtmEvent.BranchSearchEdited -> {
                // The interactor search runs inside the reducer on every edit of the search text,
                // and its result replaces branchSearchItems.
                updateState(reducer = {
                    it.copy(
                        branchSearchItems = cashOrderInteractor.getBranches(viewEvent.s)
                    )
                })
            }
            is CashOrderAtmEvent.SelectBranch -> {
                updateState(
                    reducer = { it.copy(branch = viewEvent.selectedBranch) }
                )
                // What happens next depends on currentPage. From the branch page, the chosen
                // branch leads to the time page and a schedule load.
                goToNextPage()
            }
            is CashOrderAtmEvent.SelectDate -> {
                val date = viewEvent.date
                val needCloseBottom = viewEvent.needCloseBottom
                // Position of the schedule entry whose date equals the chosen date, or -1 when
                // there is no schedule.
                val branchTimes = state().value?.branchSchedule?.indexOfFirst { it.date.isEqual(date) } ?: -1
                val branchTime = state().value?.branchSchedule?.get(branchTimes)
                val cashOrderTimeStart = state().value?.startTime
                val branchTimeStart = branchTime?.startTime
                val branchTimeEnd = branchTime?.endTime
                // On the earliest order date (startDate), a start time at or after the branch
                // opening moves the start to the branch closing time. For example, a stored start
                // of 15:00 with a branch open 10:00–18:00 becomes 18:00.
                if (date.isEqual(state().value?.startDate) && cashOrderTimeStart != null && cashOrderTimeStart >= branchTimeStart) {
                    updateState(reducer = {
                        it.copy(
                            date = date,
                            startTime = branchTimeEnd
                        )
                    })
                } else {
                    // On any other date the window resets to the branch hours: start at opening,
                    // minPeriod at closing, and the error cleared.
                    updateState(reducer = {
                        it.copy(
                            date = date,
                            startTime = branchTimeStart,
                            minPeriod = branchTimeEnd,
                            error = null
                        )
                    })
                }
                // The bottom sheet is closed by restarting the flow only when the event asks for
                // it.
                if (needCloseBottom) router.restartFlow()
            }
            is CashOrderAtmEvent.SelectCurrency -> {
                val currency = viewEvent.currency
                // Picking the currency that is already selected is a no-op.
                if (currency.currency != state().value?.selectedCurrency?.currency) {
                    // Re-flags the list so that exactly the entries with the picked currency code
                    // are marked selected.
                    val currencies = state().value?.currencies?.map {
                        it.copy(isSelected = it.currency == currency.currency)
                    }
                    if (currencies != null) {
                        updateState(reducer = { state ->
                            state.copy(currencies = currencies)
                        })
                    }
                    val amount = state().value?.amount
                    // A non-zero amount was entered in the old currency, so it and every choice
                    // built on it are cleared. For example, 10000 in RUR with a branch and date
                    // becomes 0 with no branch, no date and no ATM choice.
                    if (amount != null && amount.isNotZero()) {
                        updateState(reducer = { state ->
                            state.copy(
                                selectedCurrency = currency.copy(isSelected = true),
                                amount = BigDecimal.ZERO,
                                isAtmFlag = null,
                                branch = null,
                                date = null,
                                error = null,
                                firstAmountEntered = false
                            )
                        })
                    } else {
                        updateState(reducer = { state ->
                            state.copy(selectedCurrency = currency.copy(isSelected = true))
                        })
                    }
                }
            }
            is CashOrderAtmEvent.SelectCard -> selectCard(viewEvent.card)
            is CashOrderAtmEvent.ContinueButtonClick -> {
                // The flow is restarted first. submitOrder then sends the order only when both a
                // card id and an amount are present.
                router.restartFlow()
                submitOrder()
            }
            is CashOrderAtmEvent.AnotherCardButtonClick -> {
                // Restarts the flow and reopens the card page, which clears the back stack and
                // rebuilds the steps.
                analyticsEventHandler.trackCardSelected("another_card")
                router.restartFlow()
                openPage(PageName.PAGE_CARDS)
            }
            is CashOrderAtmEvent.OrderButtonClick -> {
                // Nothing happens unless the amount passes validation without the positivity
                // requirement. Then the service choice must exist, and the branch route and the
                // ATM route each have their own checks.
                if (validateAmount(shouldShowPopup = false)) {
                    if (state().value?.isAtmFlag == null) {
                        router.openRoute(
                            resourceManager.getString(
                                StringIds.cashorder_notify_service_choose
                            )
                        )
                        return
                    }
                    // Branch route: needs a valid branch and a date. A missing date shows a
                    // message, clears the date and error, and falls through without submitting.
                    if (state().value?.isAtmFlag == false && validateBranch()) {
                        val isDateSelected = state().value?.let {
                            if (it.date != null) {
                                true
                            } else {
                                router.openRoute(
                                    resourceManager.getString(
                                        StringIds.cashorder_notifiy_date
                                    )
                                )
                                updateState(reducer = { state ->
                                    state.copy(date = null, error = null)
                                })
                                false
                            }
                        } ?: false
                        // Sets the confirm button to loading and asks the interactor for the
                        // amount error. The onError handler is empty, so no error screen opens
                        // from this call.
                        if (isDateSelected) {
                            updateState(reducer = { it.copy(isConfirmButtonLoading = true) })
                            launchCoroutine(
                                onError = { },
                            ) { cashOrderInteractor.getAmountError() }
                            return
                        }
                    }
                    // ATM route: needs a selected card, otherwise a message is shown and
                    // selectedCard is cleared.
                    if (state().value?.isAtmFlag == true) {
                        val card = state().value?.selectedCard?.card
                        var hasCard = true

                        if (card == null) {
                            router.openRoute(
                                resourceManager.getString(StringIds.cashorder_notify_card)
                            )
                            updateState(reducer = { it.copy(selectedCard = null) })
                            hasCard = false
                        }
                        if (hasCard) {
                            val amount = state().value?.amount?.toDouble()
                                ?: throw IllegalArgumentException("Required value was null.")
                            // A card without a balance counts as 0.0. For example, an amount of
                            // 5000 against a balance of 3000 tracks the click and pops to the root
                            // without submitting.
                            val balance = state().value?.selectedCard?.card?.balance ?: 0.0
                            if (amount > balance) {
                                analyticsEventHandler.trackSubmitClick()
                                router.popToRoot()
                                return
                            }
                            submitOrder()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the page and recomputes stepCount and currentStep. It does not touch the state
     * itself, so callers follow it with updateNavigationSteps.
     */
    fun setPage(pageName: PageName) {
        currentPage = pageName

        val hasSingleCurreny = hasSingleCurrency()
        // Without the currency step the whole flow is one step shorter
        stepCount = if (hasSingleCurreny) 3 else 4
        // Every page after the currency page moves one position later when there is more than one
        // currency.
        val stepOffset = if (hasSingleCurreny) 0 else 1

        when (pageName) {
            PageName.PAGE_CURRENCIES -> {
                currentStep = 1
            }
            PageName.PAGE_INPUT_AMOUNT -> {
                currentStep = stepOffset + 1
            }
            PageName.PAGE_BRANCH_CHOOSE -> {
                currentStep = stepOffset + 2
                // When the amount is within ATM limits and cards exist, the service page comes
                // before this one. For example, with two currencies this page becomes step 4 of 5
                // instead of 3 of 4.
                if (isAmountInLimits() && state().value?.cards?.isNotEmpty() == true) {
                    currentStep++
                    stepCount++
                }
            }
            PageName.PAGE_CHOOSE_SERVICE -> {
                currentStep = stepOffset + 2
            }
            PageName.PAGE_TIME_CHOOSE -> {
                // Same extra step as the branch page. With two currencies it is step 5 of 5 on the
                // ATM-eligible route and 4 of 4 otherwise.
                currentStep = stepOffset + 3
                if (isAmountInLimits() && state().value?.cards?.isNotEmpty() == true) {
                    currentStep++
                    stepCount++
                }
            }
            PageName.PAGE_CARDS -> {
                currentStep = stepOffset + 3
            }
        }
    }

    /**
     * An exception's own errorText takes priority over the fallback string id.
     */
    fun showError(id: Int, exception: Exception) {
        if (exception is WithMessageException) {
            router.openScreen(exception.errorText)
        } else {
            router.openScreen(resourceManager.getString(id))
        }
    }

    /**
     * Starts at the amount page when there is a single currency, otherwise at the currency page.
     */
    fun startFlow() {
        val pageName = if (hasSingleCurrency()) PageName.PAGE_INPUT_AMOUNT else PageName.PAGE_CURRENCIES
        setPage(pageName)
        updateNavigationSteps(
            stepNumber = currentStep,
            pageName = pageName
        )

        // Clears the router back stack after the first page is set. The analytics call runs only
        // when the currency page was skipped.
        router.clearBackStack()
        if (pageName == PageName.PAGE_INPUT_AMOUNT) {
            analyticsEventHandler.trackCancelClick()
        }
    }

    /**
     * Sets the page first, then runs page-specific loading and navigation. Pages with no branch
     * below get only the setPage call and no step rebuild.
     */
    fun openPage(pageName: PageName) {
        setPage(pageName)
        when (pageName) {
            // startFlow may replace the currency page with the amount page when there is only one
            // currency.
            PageName.PAGE_CURRENCIES -> startFlow()
            PageName.PAGE_CARDS -> {
                // Calling setPage again recomputes the same values before the back stack is
                // cleared and the steps are rebuilt.
                setPage(pageName)
                router.clearBackStack()
                updateNavigationSteps(
                    stepNumber = currentStep,
                    pageName = pageName
                )
            }
            PageName.PAGE_BRANCH_CHOOSE -> {
                // If the amount fails validation, the page is still set, but branches are not
                // loaded and the steps are not rebuilt.
                if (validateAmount(shouldShowPopup = false)) {
                    analyticsEventHandler.trackError("cash_order")
                    launchCoroutine(
                        onError = { showError(StringIds.cashorder_currency_loading_error, it) },
                    ) {
                        loadBranches()
                    }
                    router.clearBackStack()
                    updateNavigationSteps(
                        stepNumber = currentStep,
                        pageName = currentPage
                    )
                }
            }
            PageName.PAGE_TIME_CHOOSE -> {
                // The schedule loads only with a valid amount and branch. The branch loading flag
                // is raised before the coroutine starts.
                if (validateAmount(shouldShowPopup = false) && validateBranch()) {
                    updateState(
                        reducer = {
                            it.copy(isBranchLoading = true)
                        }
                    )

                    launchCoroutine(
                        onError = { showError(StringIds.cashorder_branch_loading_error, it) },
                    ) {
                        loadBranchSchedule(this@launchCoroutine)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Checks the amount against the selected currency's ATM minimum and maximum, and returns false
     * while there is no state. longValueExact throws if the amount has a fractional part.
     */
    fun isAmountInLimits(): Boolean {
        return state().value?.let {
            val minLimit = it.selectedCurrency?.minLimitAtm
            val maxLimit = it.selectedCurrency?.maxLimitAtm
            val amount = it.amount.longValueExact()
            amountInteractor.isWithinLimits(minLimit, maxLimit, amount)
        } == true
    }

    /**
     * True when a branch is set. Otherwise it shows the branch message, writes null to branch and
     * returns false. Without any state it returns false and shows nothing.
     */
    fun validateBranch(): Boolean {
        val hasBranch = state().value?.let {
            if (it.branch != null) {
                true
            } else {
                router.openRoute(
                    resourceManager.getString(
                        StringIds.cashorder_notifiy_branch
                    )
                )
                updateState(
                    reducer = {
                        it.copy(branch = null)
                    }
                )
                false
            }
        } == true

        return hasBranch
    }

    /**
     * Runs two interactor checks in order, validity and then range. The ATM flag counts as false
     * while undecided, and shouldShowPopup is passed only as shouldAmountPositive. The range
     * message is shown whenever either check fails, and a missing state returns false silently.
     */
    fun validateAmount(shouldShowPopup: Boolean): Boolean {
        if (state().value != null) {
            val amountValid = state().value?.let {
                amountInteractor.isAmountValid(
                    amount = it.amount,
                    currency = it.selectedCurrency,
                    atmFlag = it.isAtmFlag ?: false, // Todo теоретически атм может быть не опредедлен, это нужно учесть
                    shouldAmountPositive = shouldShowPopup
                )
            } ?: true
            // The range check runs only after the validity check passes. A missing state at either
            // step counts as passing.
            if (amountValid) {
                val isWithinLimits = state().value?.let {
                    amountInteractor.isAmountInRange(
                        amount = it.amount,
                        currency = it.selectedCurrency,
                        atmFlag = it.isAtmFlag ?: false,
                        shouldAmountPositive = shouldShowPopup
                    )
                } ?: true
                if (isWithinLimits) {
                    return true
                }
            }
            val message = resourceManager.getString(StringIds.cashorder_notifiy_amount_range)
            router.openRoute(message)
        }
        return false
    }

    /**
     * Marks exactly the cards whose card equals the chosen one as selected and stores the choice.
     * Without a card list, only selectedCard is set.
     */
    fun selectCard(card: CardAtmModel) {
        val cards = state().value?.cards?.map { cardAtmModel ->
            cardAtmModel.copy(isSelected = cardAtmModel.card == card.card)
        }
        if (cards != null) {
            updateState(reducer = {
                it.copy(cards = cards, selectedCard = card)
            })
        } else {
            updateState(reducer = {
                it.copy(selectedCard = card)
            })
        }
    }

    /**
     * Sends nothing unless both a card id and an amount exist. The amount must be a whole number
     * for longValueExact, and it is narrowed to Int for the interactor.
     */
    fun submitOrder() {
        val cardId = state().value?.selectedCard?.card?.id
        val amount = state().value?.amount?.longValueExact()?.toInt()

        if (cardId != null && amount != null) {
            launchCoroutine(
                onError = {
                    showError(StringIds.cashorder_atm_request_error, it)
                },
            ) {
                cashOrderInteractor.submitOrder(cardId, amount)
            }
        }
    }

    /**
     * The status text uses the currentStep field, while the step bar uses stepNumber. Every caller
     * here passes currentStep, so the two agree.
     */
    fun updateNavigationSteps(stepNumber: Int, pageName: PageName) {
        val navigationSteps = NavigationStepsViewState(
            resourceManager.getFormattedString(StringIds.cashorder_form_step_status, currentStep, stepCount),
            pageName,
            null,
            NavigationStepsState.getNavigationState(
                stepNumber,
                NavigationStepsConfig(true, true, stepNumber),
                stepCount
            )
        )
        updateState(reducer = {
            it.copy(navigationSteps = navigationSteps)
        })
    }

    /**
     * Requests branches for the selected currency name and the amount as a string, with an empty
     * string for any missing value, and stores the result as branches.
     */
    suspend fun loadBranches() {
        val branches = cashOrderInteractor.fetchOrderStatus(
            currencyCode = state().value?.selectedCurrency?.currency?.name ?: "",
            amount = state().value?.amount?.toString() ?: ""
        )
        updateState(
            reducer = {
                it.copy(branches = branches)
            }
        )
    }

    /**
     * Runs the schedule request and the order date request in the caller's scope and writes both
     * in one state update.
     */
    suspend fun loadBranchSchedule(coroutineScope: CoroutineScope) = with(coroutineScope) {
        val branchAm = BranchAmountEntity(
            branchId = state().value?.branch?.branchId ?: "",
            amount = state().value?.amount?.toString() ?: "",
            currencyCode = state().value?.selectedCurrency?.currency?.name ?: ""
        )

        // Both async requests start before either is awaited, so they run concurrently. A failure
        // surfaces at its await and ends the block before the state is updated.
        val branches = async { cashOrderInteractor.getBranchSchedule(branchAm) }
        val onScheduleLoaded = async { cashOrderInteractor.getOrderDate(branchAm) }
        val schedule = branches.await()
        val orderDate = onScheduleLoaded.await()
        // The schedule and startDate are stored together. SelectDate later compares the chosen
        // date against both.
        updateState(reducer = {
            it.copy(
                branchSchedule = schedule,
                startDate = orderDate.date,
            )
        })
    }
}
