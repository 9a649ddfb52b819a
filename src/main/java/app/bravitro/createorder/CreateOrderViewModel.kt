/*
 * Drives an order-creation form. In init, five flows (cached products, amount, transfer name,
 * message and schedule date) are combined, mapped by createOrderStateMapper into a screen state,
 * and passed to updateState as a successful StateUpdate. View events either edit the input flows,
 * which makes the combined state emit again, or trigger navigation, handling of a contact-book
 * result, validation and submission. setSubmitting(true) saves the current CreateOrderState and
 * publishes a null state in its place, and setSubmitting(false) publishes the saved one again.
 * OnCreateClick reads its state back from stateData, so it needs init to have emitted at least
 * once.
 */
package app.bravitro.createorder

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.resources9.PhoneFormatter
import app.resources9.ResourceManagerHolder
import navresult.NavResultHandler
import app.autotransfer.interactor.OrderInteractorImpl
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.daldevan.ContactBookActions
import ru.telvoro.daldevan.BraviTroSdkActions
import ru.telvoro.daldevan.MainProductsCacheActions
import ru.telvoro.daldevan.domain.interactor.OrderInteractor
import ru.telvoro.daldevan.domain.interactor.SetOrderScheduleInteractor
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.daldevan.presentation.model.ValidateInputResult
import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState
import ru.telvoro.daldevan.presentation.navigation.Router
import ru.telvoro.daldevan.presentation.validator.FormValidator
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult
import ru.telvoro.uiext.NumberFormats
import app.bravitro.transfers.DaldeVanStringIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

class CreateOrderViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    interactor: OrderInteractorImpl,
    internal val setOrderScheduleInteractor: SetOrderScheduleInteractor,
    private val formValidator: FormValidator,
    private val contactBookActions: ContactBookActions,
    private val mainProductsCacheActions: MainProductsCacheActions,
    internal val braviTroSdkActions: BraviTroSdkActions,
    internal val createOrderStateMapper: ResourceManagerHolder,
    private val stateToCreateSETOrderInfoEntityMapper: PhoneFormatter,
    internal val navResultHandler: NavResultHandler,
) : BaseViewModel() {
    /**
     * Exposes the constructor's OrderInteractorImpl under the OrderInteractor type, and every
     * interactor call below goes through it.
     */
    internal val interactor: OrderInteractor = interactor
    /**
     * Holds the snapshot taken by setSubmitting(true). It stays null until the first submission,
     * so setSubmitting(false) before then publishes nothing.
     */
    private var lastState: CreateOrderState? = null
    /**
     * Holds the coroutine waiting for a contact-book result. It is cancelled and replaced each
     * time the book is reopened, so only one wait is active.
     */
    private var launchJob: Job? = null
    private val productsState = mainProductsCacheActions.products()
    private val amountState = MutableStateFlow(InputState())
    private val transferNameState = MutableStateFlow(InputState())
    /**
     * The message starts with a localized prefill rather than empty text, so validation on create
     * checks that text unless the user edits it.
     */
    private val messageState =
        MutableStateFlow(InputState(resourceManager.getString(DaldeVanStringIds.daldevan_message_prefill)))
    /**
     * Stays null until a schedule is chosen. OnCreateClick passes its current value to
     * setOrderScheduleInteractor.isValid.
     */
    private val scheduleState = MutableStateFlow<LocalDate?>(null)

    /**
     * combine emits once every source has a value, then recomputes the whole state on any single
     * change. The collection runs in viewModelScope and stops when the ViewModel is cleared.
     */
    init {
        combine(productsState, amountState, transferNameState, messageState, scheduleState) { p, a, t, m, s ->
            createOrderStateMapper.map(p, a, t, m, s)
        }.map { StateUpdate(ResultHolder(Result.success(it))) }
            .onEach(::updateState)
            .launchIn(viewModelScope)
    }

    /**
     * Every incoming core event is cast to CreateOrderEvent, so any other CoreViewEvent type
     * throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as CreateOrderEvent)
    }

    fun onViewEvent(viewEvent: CreateOrderEvent) {
        when (viewEvent) {
            CreateOrderEvent.OnBackClick -> {
                router.goBack()
            }

            CreateOrderEvent.OpenContactBook -> {
                // Navigation starts first, and then a coroutine suspends until that destination
                // returns a result.
                router.openTransferList()
                launchJob?.cancel(null)
                launchJob = launchCoroutine {
                    navResultHandler.receiveNavResult<ContactTransferResult, ContactBookDestination>()
                        .let { transferResult ->
                            when (transferResult) {
                                is ContactTransferResult.Data -> {
                                    // Only a BraviTro result with a non-null downloadLogoUrl
                                    // changes the form: that value is normalized into the amount
                                    // field and any amount error is cleared. Other Data results
                                    // leave the form unchanged.
                                    if (transferResult.isBraviTro) {
                                        transferResult.downloadLogoUrl?.let { amount ->
                                            amountState.update {
                                                it.copy(value = NumberFormats.normalizeNumber(amount, true), isError = false, errorMessage = null)
                                            }
                                        }
                                    }
                                }

                                ContactTransferResult.OpenTransfer -> {
                                    // This result forwards the user on to the contact transfer
                                    // screen instead of filling the form.
                                    router.openContactTransfer()
                                }

                                is ContactTransferResult.QrCodeData -> Unit
                            }
                        }
                }
            }

            is CreateOrderEvent.AmountChanged -> {
                // Each edit is normalized and clears the field's error, so an error shown after a
                // failed create disappears on the next keystroke.
                amountState.update {
                    it.copy(value = NumberFormats.normalizeNumber(viewEvent.value, true), isError = false, errorMessage = null)
                }
            }

            is CreateOrderEvent.MessageChanged -> {
                // Input longer than 140 characters is rejected, not truncated. For example, a
                // 141-character paste leaves the previously accepted text in place.
                if (viewEvent.value.length <= 140) {
                    messageState.update {
                        it.copy(value = viewEvent.value, isError = false, errorMessage = null)
                    }
                }
            }

            is CreateOrderEvent.TransferNameChanged -> {
                // The same rejection rule applies here with a limit of 100 characters.
                if (viewEvent.value.length <= 100) {
                    transferNameState.update {
                        it.copy(value = viewEvent.value, isError = false, errorMessage = null)
                    }
                }
            }

            is CreateOrderEvent.OnSignResult -> {
                val data = viewEvent.data
                // Submits the signed envelope with setSubmitting as the progress callback, which
                // hides and later restores the form state.
                launchCoroutine({ setSubmitting(it) }) { braviTroSdkActions.submitEnvelope(data) }
            }

            is CreateOrderEvent.OnCreateClick -> {
                val destinationResult = viewEvent.destinationResult
                // Returns silently when the current state data is null. That includes the time
                // during a submission, when setSubmitting(true) has published null, so repeated
                // taps then do nothing.
                val createState = (stateData as StateUpdate<*>).stateLce.data as CreateOrderState? ?: return
                // Also returns unless the products cache holds an Activated account, because the
                // safe cast yields null for any other state.
                val activeProduct = (productsState.value as SimpleLce<*>).data as? BraviTroAccountState.Activated ?: return
                // All three checks run even after one fails, so a single tap marks every invalid
                // field with its error.
                var isValid: Boolean
                formValidator.validateAmount(transferNameState.value.value).let { validationResult ->
                    if (validationResult is ValidateInputResult.InputError) {
                        transferNameState.update { state ->
                            state.copy(
                                isError = true,
                                errorMessage = validationResult.messageResId?.let { resourceManager.getString(it) },
                            )
                        }
                    }
                    // The first check assigns isValid, and the later checks can only set it to
                    // false.
                    isValid = validationResult !is ValidateInputResult.InputError
                }
                formValidator.validateMessage(messageState.value.value).let { validationResult ->
                    if (validationResult is ValidateInputResult.InputError) {
                        messageState.update { state ->
                            state.copy(
                                isError = true,
                                errorMessage = validationResult.messageResId?.let { resourceManager.getString(it) },
                            )
                        }
                        isValid = false
                    }
                }
                formValidator.validateName(amountState.value.value).let { validationResult ->
                    if (validationResult is ValidateInputResult.InputError) {
                        amountState.update { state ->
                            state.copy(
                                isError = true,
                                errorMessage = validationResult.messageResId?.let { resourceManager.getString(it) },
                            )
                        }
                        isValid = false
                    }
                }
                // Creation also needs a Data destination and a schedule accepted by
                // setOrderScheduleInteractor. If either fails, no field error is set here.
                if (destinationResult is BraviTroTransferDestinationResult.Data &&
                    isValid &&
                    setOrderScheduleInteractor.isValid { scheduleState.value }
                ) {
                    launchCoroutine({ setSubmitting(it) }) {
                        // createState was read before validation started, so it is the state the
                        // user submitted.
                        interactor.createSetOrder(createState, destinationResult, activeProduct)
                    }
                }
            }

            is CreateOrderEvent.OnScheduleChanged -> {
                scheduleState.update {
                    // The picked value is converted by the interactor's getTransferDate before it
                    // is stored.
                    interactor.getTransferDate(viewEvent.value)
                }
            }
        }
    }

    /**
     * This is the progress callback for both submission paths. true hides the form by publishing a
     * null state, and false brings back the saved one.
     */
    fun setSubmitting(submitting: Boolean) {
        if (submitting) {
            // The snapshot must be taken before the null update replaces stateData, or there would
            // be nothing left to restore.
            lastState = (stateData as StateUpdate<*>).stateLce.data as CreateOrderState?
            updateState(StateUpdate(ResultHolder(Result.success(null))))
        } else {
            // lastState is not cleared after restoring, so a later false call republishes the same
            // snapshot.
            lastState?.let { updateState(StateUpdate(ResultHolder(Result.success(it)))) }
        }
    }
}
