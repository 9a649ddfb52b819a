/*
 * Drives a contacts-and-banks flow: it seeds the transfer with an optional first contact, starts
 * in Content holding the transfer's recipient, and then routes incoming events through
 * handleEvent. Three coroutines started in init turn items from the children event bus,
 * lansaDexActions and braleLorActions into ContactsBanksFlowEvent values passed to perform. Bank
 * events are re-emitted on the banks bus, navigation events go to the router, and error, loading,
 * message and not-allowed events replace the state. Content is saved in selectedContent before the
 * loading and not-allowed states so that showSelectedContent can put it back.
 */
package app.torlemex

import app.eventbus.EventBus
import app.phoneinput.MaskFilledState
import app.phoneinput.NameAndPhoneNumberChangedState
import app.phoneinput.PhoneNumberChangedState
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.ContactBookActions
import ru.telvoro.valnodexV2.LansaDexActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.infrastructure.eventsflow.CollectableEventBus
import ru.telvoro.valnodexV2.infrastructure.eventsflow.EmitableEventBus
import ru.telvoro.valnodexV2.presentation.mapper.ContactBookItemToContactEntityMapper
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.AllowTransfer
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.FlowErrorWithExitAction
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.FlowErrorWithRetryAction
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.FlowErrorWithSnackBar
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.NameAndPhoneNumberInputChanged
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.LansaDex
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.ShowFlowLoading
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.ShowFlowMessage
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent.ShowTransferNotAllowed
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState
import ru.telvoro.valnodexV2.presentation.navigation.Router
import app.resources11.R as ResourcesR
import app.resources7.R

class ContactsBanksFlowViewModel(
    childrenCollectableEventBus: EventBus,
    banksEmitableEventBus: EventBus,
    val lansaDexActions: LansaDexActions,
    val router: Router,
    val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    firstContactStub: ContactEntity?,
    val crashlytics: Crashlytics,
    val contactBookActions: ContactBookActions,
    val contactBookItemToContactEntityMapper: ContactBookItemToContactEntityMapper,
    val transferEntityInteractor: TransferEntityInteractor,
    val braleLorActions: BraleLorActions
) : BaseViewModel<ContactsBanksFlowState, CoreViewEvent>(
    ContactsBanksFlowState.FlowLoading()
) {

    /**
     * Both buses arrive as EventBus and are kept under narrower types: the children bus is only
     * collected from and the banks bus is only emitted to.
     */
    val collectableEventBus: CollectableEventBus = childrenCollectableEventBus
    val emitableEventBus: EmitableEventBus<ContactsBanksFlowEvent> = banksEmitableEventBus

    // Content to restore after loading or overlay states
    var selectedContent: ContactsBanksFlowState.Content? = null

    /**
     * setContact runs before the first getTransfer call, so when a stub is passed the initial
     * Content shows that stub as the recipient.
     */
    init {
        firstContactStub?.let {
            transferEntityInteractor.setContact(firstContactStub)
        }

        updateState(
            ContactsBanksFlowState.Content(
                recipient = transferEntityInteractor.getTransfer().recipient
            )
        )

        // The collectors start after the state is Content; several handlers they feed cast
        // stateData to Content.
        collectBankAppItemsEvents()
        collectLansaDexEvents()
        collectBraleLorEvents()
    }

    /**
     * The OnQueryChanged and input-change branches expect the current state to be Content; in a
     * loading, error, message or not-allowed state their cast throws ClassCastException.
     */
    fun handleEvent(viewEvent: ContactsBanksFlowEvent) {
        // BanksEvent is emitted from a coroutine because handleEvent itself is not suspending; the
        // flow's own state is left unchanged.
        when (viewEvent) {
            is ContactsBanksFlowEvent.BanksEvent -> launchCoroutine { emitableEventBus.emit(viewEvent) }
            is ContactsBanksFlowEvent.ShowTransferScreen -> {
                // The TransferEntity is built from the event's accounts, contact, bank and pam
                // entities, in that constructor order.
                router.openTransferDetails(
                    TransferEntity(
                        viewEvent.accounts,
                        viewEvent.contactEntity,
                        viewEvent.bankEntity,
                        viewEvent.pamEntities
                    )
                )
                // After opening details, the last saved Content replaces any loading overlay; if
                // nothing was saved, the state stays as it is.
                showSelectedContent()
            }
            is ContactsBanksFlowEvent.ShowBankSearchScreen -> router.closeFlow()
            is FlowErrorWithSnackBar -> router.showMessage(ResourcesR.string.error_server_internal)
            is FlowErrorWithExitAction -> {
                // The exit variant stores BackPressed as the error's event, which this method
                // handles by opening home.
                updateState(
                    ContactsBanksFlowState.FlowError(
                        event = ContactsBanksFlowEvent.BackPressed,
                        message = viewEvent.errorMessage,
                        buttonText = R.string.valnodex_v2_button_close
                    )
                )
            }
            is FlowErrorWithRetryAction -> {
                // The retry variant keeps the failing flow's own retryEvent instead, paired with
                // the retry button text.
                updateState(
                    ContactsBanksFlowState.FlowError(
                        event = viewEvent.retryEvent,
                        message = viewEvent.errorMessage,
                        buttonText = R.string.valnodex_v2_button_retry
                    )
                )
            }
            is ShowFlowLoading -> {
                // Content is saved only when it is the current state, so a loading state shown
                // over an error or another loading state keeps the earlier snapshot.
                if (stateData is ContactsBanksFlowState.Content) {
                    selectedContent = stateData as ContactsBanksFlowState.Content
                }
                updateState(
                    ContactsBanksFlowState.FlowLoading(
                        message = viewEvent.message
                    )
                )
            }
            is ShowFlowMessage -> {
                // A message state saves nothing, so a later ShowFlowContent restores whatever
                // Content was saved last, or nothing.
                updateState(
                    ContactsBanksFlowState.FlowMessage(
                        message = viewEvent.message
                    )
                )
            }
            is ContactsBanksFlowEvent.BackPressed -> router.openHome()
            is ContactsBanksFlowEvent.LansaDex -> router.closeScreen()
            is ContactsBanksFlowEvent.OnQueryChanged -> {
                stateData = (stateData as ContactsBanksFlowState.Content).copy(query = viewEvent.query)
            }
            is ContactsBanksFlowEvent.ShowFlowContent -> {
                showSelectedContent()
            }
            is ContactsBanksFlowEvent.OnException -> {
                // The message is wrapped in an IllegalStateException only to be recorded; the
                // state is not touched.
                crashlytics.recordException(IllegalStateException(viewEvent.message))
            }
            is NameAndPhoneNumberInputChanged -> {
                // A filled mask only tracks the phone and keeps the selected contact; a phone
                // change clears contactEntity and tracks the value; any other input state clears
                // contactEntity without tracking.
                when (viewEvent.event) {
                    is MaskFilledState -> {
                        amplitudeAnalytics.trackContactSelected((viewEvent.event as MaskFilledState).phoneNumber)
                    }
                    is PhoneNumberChangedState -> {
                        stateData =
                            (stateData as ContactsBanksFlowState.Content).copy(contactEntity = null)
                        amplitudeAnalytics.trackContactSelected((viewEvent.event as PhoneNumberChangedState).value)
                    }
                    else -> {
                        stateData =
                            (stateData as ContactsBanksFlowState.Content).copy(contactEntity = null)
                    }
                }
                // Every branch then hands the same raw input event to loadContacts in a coroutine.
                launchCoroutine { contactBookActions.loadContacts(viewEvent.event) }
            }
            is ContactsBanksFlowEvent.ShowTransferNotAllowed -> {
                if (stateData is ContactsBanksFlowState.Content) {
                    selectedContent = stateData as ContactsBanksFlowState.Content
                }
                // Content is saved under the same rule as for loading; AllowTransfer, handled
                // next, launches a LoadBanksJob for this view model.
                updateState(ContactsBanksFlowState.PhoneTransfersNotAllowed)
            }
            is ContactsBanksFlowEvent.AllowTransfer -> launchCoroutine { LoadBanksJob(viewModel = this@ContactsBanksFlowViewModel).execute()  }
        }
    }

    /**
     * The snapshot is not cleared after use: if the query changes to "abc" after a restore, a
     * later restore brings back the snapshot's older query.
     */
    fun showSelectedContent() {
        selectedContent?.let { updateState(it) }
    }

    /**
     * Assumes every CoreViewEvent sent here is a ContactsBanksFlowEvent; any other type fails the
     * cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ContactsBanksFlowEvent)
    }

    /**
     * Each item from the BA_EVENTS flow is wrapped as NameAndPhoneNumberInputChanged, so it takes
     * the same input path as typed changes.
     */
    private fun collectBankAppItemsEvents() = launchCoroutine {
        collectableEventBus.registerFlow(BA_EVENTS).collect { event ->
            perform(
                event = NameAndPhoneNumberInputChanged(
                    event,
                )
            )
        }
    }

    /**
     * An input update is re-sent as a name-and-phone change carrying the event's input as the raw
     * phone; a recognize click becomes LansaDex, which closes the screen.
     */
    private fun collectLansaDexEvents() = launchCoroutine {
        lansaDexActions.eventFlow.collect { lansaDexEvent ->
            when (lansaDexEvent) {
                is LansaDexInputUpdated -> {
                    perform(
                        event = NameAndPhoneNumberInputChanged(
                            NameAndPhoneNumberChangedState(
                                name = "",
                                rawPhone = lansaDexEvent.inputValue
                            )
                        )
                    )
                }
                LansaDexRecognizeClick -> perform(event = LansaDex)
            }
        }
    }

    /**
     * AllowTransferEvent and ShowTransferNotAllowedEvent map to the matching flow events, so they
     * start bank loading or save Content and show the not-allowed state.
     */
    private fun collectBraleLorEvents() = launchCoroutine {
        braleLorActions.eventFlow.collect { event ->
            when(event) {
                is AllowTransferEvent -> perform(AllowTransfer)
                is ShowTransferNotAllowedEvent -> perform(ShowTransferNotAllowed)
            }
        }
    }
}
