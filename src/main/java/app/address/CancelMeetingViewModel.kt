/*
 * Drives the meeting-cancellation screen: the constructor picks a suggested-reasons state when a
 * reason list is given, or a free-text own-reason state when it is null, and perform then applies
 * each screen event to that state. Reason clicks keep a single selection, text events edit the
 * input, and the proceed event turns the current state into a reason string. It then routes to
 * status details with a chat flag, or shows an error when no reason can be derived.
 */
package app.address

import app.delivery2.EntityMapper
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import collections.StableList
import dispute.survey.FieldOrderComparator
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.CancelMeetingReasonEntity
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel
import ru.telvoro.talsara.presentation.model.event.CancelMeetingEvent
import ru.telvoro.talsara.presentation.model.state.CancelMeetingState
import ru.telvoro.talsara.presentation.navigation.Router

class CancelMeetingViewModel(
    private val applicationStatusData: ApplicationStatusResultEntity,
    private val reasons: List<CancelMeetingReasonEntity>?,
    private val reasonMapper: EntityMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<CancelMeetingState, CancelMeetingEvent>() {

    /**
     * A non-null but empty list still yields the suggested-reasons state, with nothing to select;
     * the free-text field starts disabled until the last reason is chosen.
     */
    init {
        reasons?.let { reasonList ->
            val reasonsUiList = reasonList.map {
                // The cast assumes the mapper returns CancelMeetingReasonModel for every entity;
                // any other result throws ClassCastException here.
                reasonMapper.map(it) as CancelMeetingReasonModel
            }.sortedWith(FieldOrderComparator(2))
            updateState(CancelMeetingState.SuggestedReasons(reasons = StableList(reasonsUiList), isInputEnabled = false, input = TextFieldValue()))
        } ?: updateState(CancelMeetingState.OwnReason(input = TextFieldValue()))
    }

    override fun perform(viewEvent: CancelMeetingEvent) {
        when (viewEvent) {
            is CancelMeetingEvent.ReasonClicked -> {
                // Reason clicks are only expected in the suggested-reasons state; in the
                // own-reason state this cast throws.
                val suggestedReasons = (stateData as CancelMeetingState.SuggestedReasons).reasons
                val newReasonList = suggestedReasons.map { reason ->
                    when {
                        // Keeps at most one selection: the previously selected reason is cleared
                        // and the clicked one set, so an id that matches no reason clears the
                        // selection altogether.
                        reason.isSelected && reason.id != viewEvent.id -> reason.copy(isSelected = false)
                        reason.id == viewEvent.id -> reason.copy(isSelected = true)
                        else -> reason
                    }
                }
                // The last reason in sorted order acts as the free-text option: with 4 reasons,
                // clicking index 3 gives 3 + 1 == 4 and enables input, while any other index
                // disables it.
                val clickedReasonIndex = suggestedReasons.indexOfFirst { reason -> reason.id == viewEvent.id }
                stateData = (stateData as CancelMeetingState.SuggestedReasons).copy(
                    reasons = StableList(newReasonList),
                    isInputEnabled = clickedReasonIndex + 1 == suggestedReasons.size,
                )
            }

            is CancelMeetingEvent.OwnReasonInputChanged -> {
                when (stateData) {
                    is CancelMeetingState.SuggestedReasons ->
                        stateData = (stateData as CancelMeetingState.SuggestedReasons).copy(input = viewEvent.input)
                    is CancelMeetingState.OwnReason ->
                        stateData = (stateData as CancelMeetingState.OwnReason).copy(input = viewEvent.input)
                }
            }

            is CancelMeetingEvent.OwnReasonInputCleared -> {
                when (stateData) {
                    is CancelMeetingState.SuggestedReasons ->
                        stateData = (stateData as CancelMeetingState.SuggestedReasons).copy(input = TextFieldValue())
                    is CancelMeetingState.OwnReason ->
                        stateData = (stateData as CancelMeetingState.OwnReason).copy(input = TextFieldValue())
                }
            }

            is CancelMeetingEvent.ProceedWithCancellingClicked -> {
                // Resolves to the text to send, or null when nothing usable was chosen, which
                // leads to the error branch below.
                val cancellationReason = when (val state = stateData) {
                    is CancelMeetingState.SuggestedReasons -> {
                        // A value of -1 means no reason has been clicked yet.
                        val selectedReasonIndex = state.reasons.indexOfFirst { reason -> reason.isSelected }
                        when {
                            selectedReasonIndex != -1 -> {
                                if (selectedReasonIndex + 1 == state.reasons.size) {
                                    // last reason is selected
                                    if (state.ownReasonInput.text.isNotEmpty()) {
                                        // use user input as own reason
                                        state.ownReasonInput.text
                                    } else {
                                        // use provided text for last reason
                                        state.reasons[state.reasons.size - 1].text
                                    }
                                } else {
                                    // one of the suggested reasons is selected
                                    state.reasons[selectedReasonIndex].text
                                }
                            }
                            else -> null
                        }
                    }

                    is CancelMeetingState.OwnReason -> state.ownReasonInput.text.ifEmpty {
                        null
                    }
                }
                cancellationReason?.let {
                    // Reaching here in the suggested state means some reason is selected, because
                    // the reason would otherwise be null, so the index below is never -1.
                    val wasOnHold = when (val state = stateData) {
                        is CancelMeetingState.OwnReason -> true

                        is CancelMeetingState.SuggestedReasons -> {
                            val selectedReasonIndex = state.reasons.indexOfFirst { reason -> reason.isSelected }
                            if (selectedReasonIndex + 1 == state.reasons.size) {
                                true
                            } else {
                                // Matching is by exact text against the localized strings, so a
                                // non-last reason counts as on hold only if its mapped text equals
                                // one of these three resources.
                                val onHoldLastReasons = listOf(
                                    resourceManager.getString(ProductOrderStrings.talsara_delivery_cancellation_hold_reason_need_credit_card),
                                    resourceManager.getString(ProductOrderStrings.talsara_delivery_cancellation_hold_reason_need_virtual_card),
                                    resourceManager.getString(ProductOrderStrings.talsara_delivery_cancellation_hold_reason_another_bank_attracted),
                                )
                                onHoldLastReasons.contains(state.reasons.getOrNull(selectedReasonIndex)?.text)
                            }
                        }
                    }
                    // The resolved reason text is passed as the flow data, and wasOnHold decides
                    // whether the status screen may offer chat.
                    router.openStatusDetailsWithFlag(statusDetailsFlowData = it, canOpenChat = wasOnHold, statusData = applicationStatusData)
                } ?: run {
                    // Shown when no reason is selected or the own-reason input is empty; the state
                    // is left unchanged so the user can pick or type a reason and retry.
                    notificationInteractor.showErrorTopDefault(
                        message = resourceManager.getString(ProductOrderStrings.talsara_сhange_meeting_no_cancel_reason_error),
                    )
                }
            }

            is CancelMeetingEvent.OnBackBtnClicked -> router.openStart()
        }
    }
}
