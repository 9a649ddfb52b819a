/*
 * Builds the deal feedback screen as a scrollable ScreenTemplate holding a form and a bottom send
 * button. DealFeedbackContent owns the scroll state and one remembered interaction source. The
 * source feeds both the focus flag and DealFeedbackFieldContent. Together with the keyboard state,
 * that flag decides whether DealFeedbackEffect scrolls the form to its end. DealFeedbackScaffold
 * passes onEvent to both the top back button and the bottom button, so user actions leave the
 * screen as DealFeedbackScreenEvent values.
 */
package app.ui.compose3

import app.compose.ui2.KeyboardState
import app.ui.compose.DealFeedbackFieldContent
import app.ui.compose11.AnnotatedText
import button.PrimaryButton
import input.TextInput
import interaction.collectFocusedState
import keyboard.rememberKeyboardState
import resources.R
import strings.stringRes
import template.ScreenTemplate
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackState

/**
 * Forwards every edit unchanged to onValueChange and hands source to TextInput, so a caller
 * holding the same source can collect this field's focus.
 */
@Composable
public fun DealFeedbackTextField(
    onValueChange: (String) -> Unit,
    text: String,
    source: MutableInteractionSource,
) {
    TextInput(
        value = text,
        onValueChange = { onValueChange(it) },
        label = stringRes(R.string.sybeza_deal_feedback_screen_field_label),
        source = source,
    )
}

@Composable
public fun DealFeedbackContent(
    state: DealFeedbackState,
    onEvent: (DealFeedbackScreenEvent) -> Unit,
) {
    val scrollState =
        rememberScrollState()
    // Remembered so the same source survives recomposition; collectFocusedState reads it here and
    // DealFeedbackFieldContent receives it, linking the focus flag to the form.
    val source =
        remember {
            MutableInteractionSource()
        }
    val keyboardController =
        LocalSoftwareKeyboardController.current
    val focused =
        collectFocusedState(source)
            .value
    // True only while rememberKeyboardState reports Opened; like focused, it is read during
    // composition, so the effect below sees the values current when it was launched.
    val opened = rememberKeyboardState()
        .value ==
        KeyboardState.Opened
    // Keeps the end of the form visible while the keyboard is open over the focused field.
    LaunchedEffect(
        scrollState.maxValue,
    ) {
        // Keyed only on scrollState.maxValue, so it relaunches when the scrollable height changes
        // but not when opened or focused flip alone; type 0 takes the scroll branch of
        // DealFeedbackEffect, which does nothing unless both flags are true.
        DealFeedbackEffect(
            type = 0,
            isKeyboardOpened = opened,
            isFocused = focused,
            data = scrollState,
        ).run()
    }
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val question = state.question
        // Send is enabled only for a non-empty question, e.g. "" has length 0 and disables the
        // button; the scaffold forwards onBackClick as the send button's onClick, so pressing send
        // hides the keyboard before OnSendClick is emitted.
        DealFeedbackScaffold(
            scrollState = scrollState,
            isSendButtonEnabled = question.length > 0,
            isSendButtonLoading = state.isLoading,
            onBackClick = {
                keyboardController?.hide()
            },
            onEvent = onEvent,
            content = {
                DealFeedbackFieldContent(
                    onEvent = onEvent,
                    state = state,
                    source = source,
                )
            },
        )
    }
}

@Composable
public fun DealFeedbackButton(
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onValueChange: (DealFeedbackScreenEvent) -> Unit,
) {
    val modifier =
        Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(horizontal = 24.dp)
    val text =
        stringRes(R.string.sybeza_deal_feedback_screen_button_title)
    // onClick runs first and OnSendClick goes to onValueChange afterwards; the selected flag
    // drives the loading state.
    PrimaryButton(
        text = text,
        onClick = {
            onClick()
            onValueChange(DealFeedbackScreenEvent.OnSendClick)
        },
        modifier = modifier,
        enabled = enabled,
        loading = selected,
    )
}

@Composable
public fun DealFeedbackScaffold(
    scrollState: ScrollState,
    isSendButtonEnabled: Boolean,
    isSendButtonLoading: Boolean,
    onBackClick: () -> Unit,
    onEvent: (DealFeedbackScreenEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The top back button emits OnBackClick, while onBackClick is handed to the bottom button, so
    // the two back-named paths do different things.
    ScreenTemplate(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
        title =
            AnnotatedText(stringRes(R.string.sybeza_deal_feedback_screen_title)),
        scrollState =
            scrollState,
        bottomBar = {
            DealFeedbackButton(
                isSendButtonEnabled,
                isSendButtonLoading,
                onBackClick,
                onEvent,
            )
        },
        onBackButtonClick = {
            onEvent(DealFeedbackScreenEvent.OnBackClick)
        },
        content = {
            content()
        },
    )
}
