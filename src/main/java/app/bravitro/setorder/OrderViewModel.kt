/*
 * Backs a screen that shows an existing order and lets the user edit or cancel it. Four flows
 * (cached account, amount input, screen mode and next transfer date) are combined into a
 * ViewOrderState, wrapped with asLce and published through updateState. Events come in through
 * perform and onViewEvent. Save validates the amount and schedule, and requestSignature then posts
 * a sign request command. The signed result comes back as OnSignResult, which updates the order
 * and either navigates back or returns to view mode. showLoading keeps a snapshot of the last
 * state so the form can be restored after loading.
 */
package app.bravitro.setorder

import gartero.ui.util.StateUpdate
import androidx.lifecycle.viewModelScope
import dates.formatMonthDayLocalized
import flows.asLce
import app.autotransfer.interactor.OrderInteractorImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import gartero.ui.util.ResultHolder
import resources.holder.SetOrderRepository
import mappers.ViewOrderStateMapper
import navigation.NavResultHandler
import numbers.orZero
import app.bravitro.transfers.DaldeVanStringIds
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETOperationInfoEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.BraviTroSdkActions
import ru.telvoro.daldevan.MainProductsCacheActions
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor
import ru.telvoro.daldevan.domain.interactor.SetOrderScheduleInteractor
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.daldevan.presentation.model.NavResult
import ru.telvoro.daldevan.presentation.model.ValidateInputResult
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.model.view.ScreenMode
import ru.telvoro.daldevan.presentation.model.view.ViewOrderCommand
import ru.telvoro.daldevan.presentation.model.view.ViewOrderEvent
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState
import ru.telvoro.daldevan.presentation.navigation.Router
import ru.telvoro.daldevan.presentation.validator.FormValidator
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.stripZeroDecimals
import java.time.LocalDate

/**
 * The order passed in is never changed here: name, message, receiver and schedule in every emitted
 * state are read from it, while the amount and screen mode come from their own flows.
 */
class OrderViewModel(
    internal val order: SetOrderEntity,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val interactor: OrderInteractorImpl,
    internal val setOrderScheduleInteractor: SetOrderScheduleInteractor,
    private val orderBottomDialogInteractor: OrderBottomDialogInteractor,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val braviTroSdkActions: BraviTroSdkActions,
    private val viewOrderStateMapper: ViewOrderStateMapper,
    private val stateToCreateSETOperationInfoEntityMapper: SetOrderRepository,
    private val formValidator: FormValidator,
    private val navResultHandler: NavResultHandler
) : BaseViewModel() {

    /**
     * Read both as a combine source and through .value in the save handler, where only
     * BraviTroAccountState.Activated data lets the save go ahead.
     */
    private val accountState = mainProductsCacheActions.getProducts()
    /**
     * Starts as a default InputState and is replaced in init with the order's amount. Later
     * changes come from AmountChanged, validation errors, and disabling on Edit.Amount.
     */
    private val amountState = MutableStateFlow(
        InputState()
    )
    /**
     * Starts as View() and is replaced in init with a mode built from order.isActive.
     */
    private val screenModeState =
        MutableStateFlow<ScreenMode>(ScreenMode.View())

    /**
     * Stays null until OnScheduleChanged arrives. A null date, or any mode other than Edit, leaves
     * transferDate null.
     */
    private val dateState = MutableStateFlow<LocalDate?>(null)

    /**
     * Holds the coroutine that forwards bottom-dialog screen modes. Edit and cancel cancel it
     * before starting a new one, so those two handlers keep at most one such collector alive.
     */
    private var pendingJob: Job? = null
    /**
     * Snapshot taken by showLoading(true) and restored by showLoading(false).
     */
    private var lastState: ViewOrderState? = null

    /**
     * Decides what happens after a successful sign result: go back, or stay on the screen in view
     * mode with a success message.
     */
    var navigateBackOnSuccess = false
    /**
     * Starts as the same order passed to the constructor and is what gets sent in
     * NavResult.ViewResult after an update.
     */
    internal var editedOrder = order

    init {
        screenModeState.value = ScreenMode.View(order.isActive)
        amountState.value = InputState(
            value = order.amount.formatAmount().stripZeroDecimals(),
            isEnabled = true
        )
        // Built once from the order, so the schedule in every emitted state stays the original one
        // whatever OnScheduleChanged does.
        val schedule = SetOrderScheduleModel(
            oneTimeDate = order.orderScheduleEntity.oneTimeDate,
            dayOfMonth = order.orderScheduleEntity.dayOfMonth,
            endOfMonth = order.orderScheduleEntity.endOfMonth
        )
        // combine emits only after each of the four flows has emitted once, then again whenever
        // any of them changes.
        combine(
            accountState,
            amountState,
            screenModeState,
            dateState
        ) { account, amount, screenMode, date ->
            ViewOrderState(
                account = StateUpdate(account),
                amount = amount,
                name = InputState(value = order.name, isEnabled = true),
                message = InputState(value = order.message, isEnabled = true),
                receiverMobileNumber = InputState(
                    value = order.receiverWalletId,
                    isEnabled = true
                ),
                insufficientFunds = (account.data as? BraviTroAccountState.Activated)
                    ?.run {
                        // The typed text is normalized and parsed, and unparseable text gives null
                        // before orZero. For example, a typed 1500 against a balance of 1000 gives
                        // true. An account that is not Activated always gives false.
                        amount.value.normalizeNumber(true)
                            .toBigDecimalOrNull().orZero() > balanceAmount.orZero()
                    }
                    ?: false,
                screenMode = screenMode,
                schedule = schedule,
                isEditable = screenMode is ScreenMode.Edit,
                transferDate = if (screenMode is ScreenMode.Edit && date != null)
                    viewOrderStateMapper.resourceManager.getFormattedString(
                        id = DaldeVanStringIds.daldevan_frequency_next_transfer,
                        date.formatMonthDayLocalized()
                    )
                else
                    null

            )
        }
            .asLce()
            .onEach(::updateState)
            .launchIn(viewModelScope)
    }

    /**
     * Entering Edit.Amount disables the amount input, while Edit.Date leaves it alone. Nothing
     * here re-enables the input when the mode returns to View.
     */
    private fun setScreenMode(newMode: ScreenMode) {
        when (newMode) {
            is ScreenMode.Edit -> when (newMode) {
                ScreenMode.Edit.Amount -> amountState.update { it.copy(isEnabled = false) }
                ScreenMode.Edit.Date -> Unit
            }

            is ScreenMode.View -> Unit
        }

        screenModeState.update { newMode }
    }

    fun onViewEvent(viewEvent: ViewOrderEvent) {
        when (viewEvent) {
            // Back simply delegates to the router. No state is reset.
            ViewOrderEvent.OnBackClick -> router.goBack()
            is ViewOrderEvent.AmountChanged -> amountState.update {
                it.copy(
                    value = viewEvent.value.normalizeNumber(true),
                    isError = false,
                    errorMessage = null
                )
            }

            is ViewOrderEvent.OnSignResult -> {
                // requireNotNull throws inside the coroutine if the sign result carries no data,
                // so updateOrder is never called with null.
                val data = viewEvent.data
                launchCoroutine({ showLoading(false) }) {
                    interactor.updateOrder(EnvelopeRequestEntity(requireNotNull(data)))
                    // The result is sent only after updateOrder returns without throwing.
                    navResultHandler.resultBus.send(NavResult.ViewResult(editedOrder))
                    if (navigateBackOnSuccess) {
                        router.goBack()
                    } else {
                        // Returning to View(true) also brings back the default View handling in
                        // setScreenMode.
                        setScreenMode(ScreenMode.View(true))
                        router.showMessage(
                            resourceManager.getString(DaldeVanStringIds.daldevan_success_updated)
                        )
                    }
                }
            }

            // Only internal orders can be cancelled from here. For other orders the handler just
            // shows an error dialog.
            ViewOrderEvent.ActionClick.OnCancelClick -> if (order.isInternal) {
                pendingJob?.cancel()
                // The collector is started before closeScreen, so modes reported by the bottom
                // dialog still reach screenModeState.
                pendingJob = launchCoroutine {
                    orderBottomDialogInteractor.observeScreenMode().collect { mode ->
                        setScreenMode(mode)
                    }
                }

                router.closeScreen()
            } else {
                router.showDialog(
                    title = DaldeVanStringIds.daldevan_error_cancel_title,
                    message = DaldeVanStringIds.daldevan_error_cancel_text
                )
            }

            is ViewOrderEvent.OnScheduleChanged -> {
                dateState.update {
                    // The previous date is ignored: each schedule change replaces it with the
                    // interactor's next transfer date, which may be null.
                    interactor.getNextTransferDate(viewEvent.value)
                }
            }

            ViewOrderEvent.ActionClick.OnEditClick -> if (order.isInternal
            ) {
                // A one-time order gets the edit-date text. A recurring order (day of month or end
                // of month) gets the edit-day text.
                val title = when {
                    order.orderScheduleEntity.oneTimeDate != null -> DaldeVanStringIds.daldevan_edit_dialog_edit_date
                    else -> DaldeVanStringIds.daldevan_edit_dialog_edit_day
                }
                pendingJob?.cancel()
                pendingJob = launchCoroutine {
                    orderBottomDialogInteractor.observeScreenMode().collect { mode ->
                        setScreenMode(mode)
                    }
                }
                // The resolved string, not the resource id, is what is handed to openUrl.
                router.openUrl(
                    resourceManager.getString(title)
                )
            } else {
                router.showDialog(
                    title = DaldeVanStringIds.daldevan_error_edit_title,
                    message = DaldeVanStringIds.daldevan_error_edit_text
                )
            }

            // Save does nothing when there is no state data or the account is not Activated. It
            // throws if stateData is not a StateUpdate.
            ViewOrderEvent.ActionClick.OnSaveClick -> ((stateData as StateUpdate<*>).stateLce.data as ViewOrderState?)
                ?.let { viewOrderState ->
                    (accountState.value.data as? BraviTroAccountState.Activated)
                        ?.let { activatedAccount ->
                            val resAmount =
                                formValidator.validateAmount(amountState.value.value)
                            // Captured once so the schedule check below can be skipped without
                            // validating the amount a second time.
                            val isInputError = resAmount is ValidateInputResult.InputError

                            if (resAmount is ValidateInputResult.InputError) {
                                // Keeps the typed value and only flags it. A null messageResId
                                // leaves errorMessage null.
                                amountState.update {
                                    it.copy(
                                        isError = true,
                                        errorMessage = resAmount.messageResId?.let {
                                            resourceManager.getString(
                                                it
                                            )
                                        }
                                    )
                                }
                            }


                            // Because of short-circuiting, the schedule is validated only when the
                            // amount passed, and its messages go straight to router.showMessage.
                            if (!isInputError && setOrderScheduleInteractor.isValid(
                                    onMessageResult = { message ->
                                        router.showMessage(message)
                                    }
                                )
                            ){
                                // The lambda given to launchCoroutine calls showLoading(false),
                                // which puts back the snapshot that requestSignature took.
                                launchCoroutine({ showLoading(false) }) {
                                    requestSignature(
                                        stateToCreateSETOperationInfoEntityMapper.map(viewOrderState, activatedAccount)
                                    )
                                }
                            }
                        }
                }
        }
    }

    /** Shows a loading state, or restores the state saved before loading started. */
    fun showLoading(isLoading: Boolean) {
        // Loading replaces the current state with a successful result holding null data after
        // saving the current data. A later call with false republishes that saved state.
        if (isLoading) {
            lastState = (stateData as StateUpdate<*>).stateLce.data as ViewOrderState?
            updateState(StateUpdate(ResultHolder(Result.success(null))))
            return
        }
        // lastState is never cleared, so every showLoading(false) republishes the same snapshot.
        // It does nothing if loading was never shown.
        lastState?.let { state ->
            updateState(StateUpdate(ResultHolder(Result.success(state))))
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ViewOrderEvent makes this cast throw.
        onViewEvent(event as ViewOrderEvent)
    }

    /**
     * The envelope is created before loading is shown, so a failure in createEnvelope leaves the
     * form visible. After checkPossibility, the command carries the envelope from the response,
     * not the one created here.
     */
    internal suspend fun requestSignature(
        orderInfo: CreateSETOperationInfoEntity
    ) {
        val envelope = braviTroSdkActions.createEnvelope().envelope
        showLoading(true)
        val response = interactor.checkPossibility(orderInfo, envelope)
        commands.post(ViewOrderCommand.LaunchSignRequest(SignRequestInput(response.envelope)))
    }
}
