/*
 * Maps SetMeetingDetailsState onto the meeting appointment screen and a field-editor bottom sheet.
 * Every user action is wrapped in a remembered callback that reads the latest onEvent through an
 * updated-state holder. The selected day's index picks which time slots are shown.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.productorder.ProductOrderStrings
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState

@Composable
internal fun SetMeetingDetailsScreen(
    modifier: Modifier,
    state: SetMeetingDetailsState,
    onEvent: (Any) -> Unit
) {
    // The remembered callbacks below are keyed on this holder, not on onEvent. They survive
    // recomposition yet still reach the newest onEvent.
    val currentOnEvent = rememberUpdatedState(onEvent)
    val topBarTitle = ProductOrderStrings.talsara_meeting_appointment_screen_title
    val secondaryButtonText = ProductOrderStrings.talsara_meeting_appointment_btn_text
    val listOfDays = state.deliverySlots
    // The index is used without a bounds check. An empty deliverySlots list, or an index outside
    // its range, throws during composition.
    val listOfTimeIntervalsForSelectedDay =
        state.deliverySlots[state.selectedDeliverySlotIndex].timeSlots
    val isLoadingActive = state.isLoadingActive
    val commentText = state.commentFieldText
    val addressText = state.addressFieldText
    val isDeliveryTimeSlotEditFieldLoadingActive =
        state.areDeliveryTimeSlotsBeingLoaded
    val isPossibleEarlierMeetingCheckboxSelected =
        state.isCallMeIfEarlierMeetingAvailableSelected
    // The weekday row reuses the time-slot loading flag, so both show loading together.
    val areWeekdaysLoadingActive = isDeliveryTimeSlotEditFieldLoadingActive
    // Each wrapper gets a different integer, with two wrapper classes sharing the numbers 5 apart.
    // The number is the only thing that tells otherwise identical wrappers apart.
    val onBackClick = remember(currentOnEvent) { StateActionCallback(currentOnEvent, 5) }
    val onCallMeIfEarlierMeetingAvailableSelected =
        remember(currentOnEvent) { AccessViaEmailViewEventHandler(currentOnEvent, 5) }
    val onWeekDaySelected =
        remember(currentOnEvent) { AccessViaEmailViewEventHandler(currentOnEvent, 6) }
    val onTimeSlotSelected =
        remember(currentOnEvent) { AccessViaEmailViewEventHandler(currentOnEvent, 7) }
    val onAddressTextChange = remember(currentOnEvent) { StateActionCallback(currentOnEvent, 8) }
    val onPrimaryButtonClick = remember(currentOnEvent) { StateActionCallback(currentOnEvent, 9) }
    // The checkbox is passed as not selectable and there is no secondary click handler, so the
    // secondary button text has no action attached here.
    MeetingAppointmentScreen(
        modifier = null,
        topBarTitle = topBarTitle,
        secondaryButtonText = secondaryButtonText,
        primaryButtonText = null,
        listOfWeekDays = listOfDays,
        listOfTimeIntervalsForSelectedWeekDay = listOfTimeIntervalsForSelectedDay,
        isMainButtonLoadingActive = isLoadingActive,
        isCallMeIfEarlierMeetingAvailableCheckboxSelected = isPossibleEarlierMeetingCheckboxSelected,
        isCallMeIfEarlierMeetingAvailableCheckboxSelectable = false,
        commentTextFieldState = commentText,
        addressTextFieldState = addressText,
        areWeekDaysLoadingActive = areWeekdaysLoadingActive,
        onBackClick = onBackClick,
        onCallMeIfEarlierMeetingAvailableSelected = onCallMeIfEarlierMeetingAvailableSelected,
        onWeekDaySelected = onWeekDaySelected,
        onTimeSlotSelected = onTimeSlotSelected,
        onAddressTextChange = onAddressTextChange,
        onSecondaryButtonClick = null,
        onPrimaryButtonClick = onPrimaryButtonClick
    )
    // The sheet is visible only while isFieldEditorDisplayed is true. Dismissing it goes through
    // its own callback with tag 10.
    BottomSheetDialog(
        isVisible = state.isFieldEditorDisplayed,
        content = rememberComposableLambda(
            47471991,
            true,
            AccountPositionAction(19, state, currentOnEvent)
        ),
        onDismiss = remember(currentOnEvent) { StateActionCallback(currentOnEvent, 10) },
        modifier = Modifier,
        titleContent = null
    )
}
