/*
 * Renders the change-meeting-details screen from a ChangeMeetingDetailsState and sends every user
 * action to a single onEvent callback as a ChangeMeetingDetailsEvent. For the Content state, it
 * shows the appointment screen with date and time slots and, on top of it, a bottom sheet that
 * hosts either the comment editor or the address editor. For LoadingFailed, it shows an error
 * banner with a retry action. Apart from the soft keyboard controller, these composables keep no
 * local state. What is shown, including whether the sheet is open and which editor it holds, comes
 * only from the state passed in, so the state owner must update it in response to the events.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import bottomsheet.ViennaBottomSheetDialog
import button.ButtonAlignment
import button.NavigationButton
import app.vienna.TorleViaModel
import errorbanner.ErrorBanner
import talsara.R
import screencontent.ScreenContentDefaults
import textblock.TextBlockDefaults
import textfield.ClearableTextField
import theme.AppColors

import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.MeetingDetailsDataEditor
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

/**
 * Address editor: a clearable text field, a list of address suggestions below it, and a confirm
 * button pinned to the bottom of the box.
 */
@Composable
private fun AddressEditorSection(
    draft: TextFieldValue,
    modifier: Modifier = Modifier,
    variants: List<DropdownVariantModel>,
    onValueChange: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
    onConfirm: () -> Unit,
    onVariantSelected: (DropdownVariantModel) -> Unit,
) {
    // Nullable when no keyboard controller is available; the confirm click then simply skips
    // hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    val backgroundColor = AppColors.backgroundPrimary

    // Because this is a Box, the button is placed over the column rather than after it, and
    // Alignment.BottomCenter keeps it at the bottom edge.
    Box(
        modifier = j2_2.j(modifier.background(backgroundColor).then(b3_2.c).padding(top = 48.dp)),
    ) {
        Column {
            ClearableTextField(
                text = draft,
                label = R.string.talsara_choose_address_screen_label,
                error = null,
                onValueChange = onValueChange,
                onClear = onClear,
                placeholder = R.string.talsara_сhange_meeting_address_field_editor_hint
            )

            // Подсказки адреса видны, только пока список вариантов не пуст
            AnimatedVisibility(visible = variants.isNotEmpty()) {
                Column {
                    // Each suggestion is a clickable text, and a click passes the whole
                    // DropdownVariantModel upward, not just its text.
                    variants.forEach { variant ->
                        BasicText(
                            text = variant.text,
                            modifier = Modifier.clickable { onVariantSelected(variant) }
                        )
                    }
                }
            }
        }

        NavigationButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            alignments = listOf(ButtonAlignment.CENTER),
            text = stringResource(R.string.talsara_field_editor_main_button_text),
            alignment = ButtonAlignment.CENTER,
            onClick = { _ ->
                keyboardController?.hide()
                onConfirm()
            }
        )
    }
}

/**
 * Блок редактора поля (комментарий или адрес).
 */
@Composable
private fun FieldEditorSection(
    state: ChangeMeetingDetailsState.Content,
    onEvent: (ChangeMeetingDetailsEvent) -> Unit,
) {
    // With no editor selected, nothing is rendered, which leaves the bottom sheet with empty
    // content while it is closed.
    if (state.fieldEditor != null) {
        Column {
            // Any fieldEditor value other than COMMENT falls through to the address editor.
            if (state.fieldEditor == MeetingDetailsDataEditor.COMMENT) {
                // An unsaved draft wins; when draft is null, the editor opens on the confirmed
                // finalText.
                val draft = state.commentField.draft ?: state.commentField.finalText
                val error = state.commentField.editorErrorResId

                // The arguments are positional: draft, the error resource id, and the change,
                // clear and confirm callbacks, each mapped to its comment event.
                CommentEditorSection(
                    draft,
                    error,
                    { onEvent(ChangeMeetingDetailsEvent.CommentChanged(it)) },
                    { onEvent(ChangeMeetingDetailsEvent.CommentCleared) },
                    { onEvent(ChangeMeetingDetailsEvent.CommentConfirmed) },
                    null
                )
            } else {
                val draft = state.addressField.draft ?: state.addressField.finalText
                // Suggestions come from the state; typing sends AddressChanged, and the state
                // owner is expected to refresh this list.
                val variants = state.addressField.editorVariants

                AddressEditorSection(
                    draft = draft,
                    variants = variants,
                    onValueChange = { onEvent(ChangeMeetingDetailsEvent.AddressChanged(it)) },
                    onClear = { onEvent(ChangeMeetingDetailsEvent.AddressCleared) },
                    onConfirm = { onEvent(ChangeMeetingDetailsEvent.AddressConfirmed) },
                    onVariantSelected = { onEvent(ChangeMeetingDetailsEvent.AddressVariantSelected(it)) },
                )
            }
        }
    }
}

/**
 * Public entry point that picks the layout by state subtype: slots with editor sheet for Content,
 * an error banner for LoadingFailed.
 */
@Composable
fun MeetingDetailsContent(
    state: ChangeMeetingDetailsState,
    onEvent: (ChangeMeetingDetailsEvent) -> Unit,
) {
    when (state) {
        is ChangeMeetingDetailsState.Content -> {
            TimeSlotsSection(state, onEvent)
        }

        is ChangeMeetingDetailsState.LoadingFailed -> {
            LoadingFailedContent(onEvent, state.isLoadingActive)
        }
    }
}

/**
 * Combines the appointment screen with the editor bottom sheet, both driven by the same Content
 * state.
 */
@Composable
private fun TimeSlotsSection(
    state: ChangeMeetingDetailsState.Content,
    onEvent: (ChangeMeetingDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The guard avoids indexing an empty list. Otherwise it shows the time slots of the selected
    // day; for example, selectedDeliverySlotIndex 1 yields deliverySlots[1].timeSlots.
    val timeSlots = if (state.deliverySlots.isNotEmpty()) {
        state.deliverySlots[state.selectedDeliverySlotIndex].timeSlots
    } else {
        emptyList()
    }

    // Each callback only wraps its argument in the matching event; date selection passes an index,
    // and time selection passes an id.
    MeetingAppointmentScreen(
        modifier = null,
        title = R.string.talsara_сhange_meeting_time_title,
        headerActionText = R.string.talsara_сhange_meeting_prime_btn,
        mainActionText = R.string.talsara_сhange_meeting_second_btn,
        availableDateSlots = state.deliverySlots,
        availableTimeSlots = timeSlots,
        isMainActionEnabled = state.isLoaderActive,
        isFirstAvailableTimeOnlyInfoVisible = state.isCallMeIfEarlierMeetingAvailableSelected,
        isFirstAvailableTimeOnlyInfoEnabled = state.isSecondBtnLoaderActive,
        courierAddressText = state.commentField.finalText,
        shopAddressText = state.addressField.finalText,
        istimeslotsApiForDayLoading = state.areDeliveryTimeSlotsBeingLoaded,
        onHeaderAction = { onEvent(ChangeMeetingDetailsEvent.ConfirmClicked) },
        onDateSlotSelected = { index -> onEvent(ChangeMeetingDetailsEvent.DateSelected(index)) },
        onTimeSlotSelected = { id -> onEvent(ChangeMeetingDetailsEvent.TimeSelected(id)) },
        onCallMeIfEarlierMeetingAvailableToggled = { enabled ->
            onEvent(ChangeMeetingDetailsEvent.CallMeToggled(enabled))
        },
        onPrimaryAction = { onEvent(ChangeMeetingDetailsEvent.PrimaryClicked) },
        onSecondaryAction = { onEvent(ChangeMeetingDetailsEvent.SecondaryClicked) },
        onTryAgainAction = { onEvent(ChangeMeetingDetailsEvent.TryAgainClicked) },
    )

    // The sheet's open flag is derived from fieldEditor, so dismissing only sends DismissClicked.
    // The sheet closes only after the state owner clears fieldEditor.
    ViennaBottomSheetDialog(
        isOpen = state.fieldEditor != null,
        content = {
            FieldEditorSection(
                state = state,
                onEvent = onEvent,
            )
        },
        onDismiss = { onEvent(ChangeMeetingDetailsEvent.DismissClicked) },
        modifier = modifier,
        title = null,
    )
}

/**
 * Failure screen with a single primary retry action.
 */
@Composable
private fun LoadingFailedContent(
    onEvent: (ChangeMeetingDetailsEvent) -> Unit,
    isLoadingActive: Boolean,
    modifier: Modifier = Modifier,
) {
    val style = ScreenContentDefaults.style(textColors = TextBlockDefaults.colors())
    val primeText = stringResource(R.string.talsara_сhange_meeting_loading_failed_prime_btn)

    // The retry action is built from the button text, a click lambda that sends RetryClicked, and
    // the isLoadingActive flag from the state.
    ErrorBanner(
        title = R.string.talsara_сhange_meeting_loading_failed_title,
        text = R.string.talsara_сhange_meeting_loading_failed_subtitle,
        imageRes = R.drawable.ntb_error_unable_offer_new_place_illustration,
        primeAction = TorleViaModel(
            primeText,
            { onEvent(ChangeMeetingDetailsEvent.RetryClicked) },
            isLoadingActive
        ),
        modifier = modifier,
        style = style,
    )
}
