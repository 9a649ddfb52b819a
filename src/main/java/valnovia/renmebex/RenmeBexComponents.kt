/*
 * Renders a RenmeBexState as a disabled text field and, on the screen, adds a second disabled
 * field for a missing reason that appears while the value is skipped. RenmeBexScreen observes the
 * view model's state, finds the first selected reason, and hands both to RenmeBex and
 * MissingReasonField. Neither field is enabled, and each keeps one remembered CaseDispatcher as
 * its change handler, so shown values come only from state. Colors switch on the skipped, error
 * and editable flags.
 */
package valnovia.renmebex

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation3.AnimatedVisibilityHost
import app.auth.mapping.CaseDispatcher
import app.biometrics.auth.BiometricsStringIds
import theme.ColorTokens
import app.utils.StringResources
import com.bumptech.glide.d_2
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.model.renmebex.MissingReasonModel
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import androidx.compose.runtime.livedata.observeAsState
import textinput.ViennaTextInputField
import textinput.ViennaTextInputDefaults

@Composable
fun RenmeBex(
    state: RenmeBexState,
    modifier: Modifier = Modifier,
) {
    // isError depends only on whether the error resolves to text, so a null error means no error
    // styling.
    val errorText = state.error?.getString()
    val isError = errorText != null

    // A skipped state shows its skip placeholder instead of the label, for example skipPlaceholder
    // rather than "Country".
    val textPlaceholder = (
        if (state.skipState.isSkipped) {
            state.skipState.skipPlaceholder
        } else {
            state.label
        }
        ).getString()

    // Skipped values use the M0 color for their text, all others P0.
    val primaryTextColor = if (state.skipState.isSkipped) {
        ColorTokens.dynamicColorUpperM0()
    } else {
        ColorTokens.dynamicColorUpperP0()
    }

    // In this field the support color only sets the hover border, turning it to paletteY0 on
    // error.
    val supportTextColor = if (isError) {
        ColorTokens.paletteY0
    } else {
        ColorTokens.dynamicColorUpperB0()
    }

    // The label is hidden while the field is empty and not skipped
    val inputLabel = (
        if (state.skipState.isSkipped || state.value.text.isNotBlank()) {
            state.label
        } else {
            null
        }
        )?.getString()

    // Non-editable fields use I0 for both the disabled border and the label.
    val fieldStyle = if (state.isEditable) {
        ViennaTextInputDefaults.createDefaultStyle(
            focusedBorderColor = ColorTokens.dynamicColorUpperM0(),
            hoveredBorderColor = supportTextColor,
            focusedLabelColor = ColorTokens.dynamicColorUpperM0(),
            filledInputTextColor = primaryTextColor,
        )
    } else {
        ViennaTextInputDefaults.createDefaultStyle(
            enabledDisabledBorderColor = ColorTokens.dynamicColorUpperI0(),
            enabledDisabledLabelColor = ColorTokens.dynamicColorUpperI0(),
        )
    }

    // enabled is always false here, and remember keeps the same handler across recompositions.
    ViennaTextInputField(
        value = state.value.text,
        onValueChange = remember { CaseDispatcher(18) },
        enabled = false,
        placeholder = textPlaceholder,
        label = inputLabel,
        errorText = errorText,
        isError = isError,
        style = fieldStyle,
        modifier = modifier,
    )
}

@Composable
fun RenmeBexScreen(
    viewModel: RenmeBexViewModel,
    modifier: Modifier = Modifier,
) {
    // Recomposes each time the LiveData emits a new state.
    val state by viewModel.state.observeAsState()
    // Recomputed only when missingReasons changes, and yields null for a null list or when nothing
    // is selected.
    val freeReason = remember(state.missingReasons) {
        state.missingReasons?.firstOrNull { it.isSelected }
    }

    Column(
        modifier = d_2.x(modifier, viewModel::onReadOnlyClick),
    ) {
        RenmeBex(
            state = state,
        )
        // Visible whenever the value is skipped and a reasons list exists, even if no reason is
        // selected.
        AnimatedVisibilityHost(
            visible = state.skipState.isSkipped && state.missingReasons != null,
            content = {
                MissingReasonField(
                    isErrorState = state.freeReasonError,
                    model = freeReason,
                )
            },
        )
    }
}

@Composable
fun MissingReasonField(
    isErrorState: Boolean,
    model: MissingReasonModel?,
    modifier: Modifier = Modifier,
) {
    val isError = isErrorState

    // Only the hover border uses this color.
    val supportTextColor = if (isError) {
        ColorTokens.paletteY0
    } else {
        ColorTokens.dynamicColorUpperB0()
    }

    // Shows an empty value when no reason is selected, and always receives the not-filled message,
    // with isError setting the error state.
    ViennaTextInputField(
        value = model?.name ?: "",
        onValueChange = remember { CaseDispatcher(19) },
        enabled = false,
        label = StringResources.stringResource(
            BiometricsStringIds.valnovia_tax_residence_missing_reasons_field_hint,
        ),
        errorText = StringResources.stringResource(
            BiometricsStringIds.valnovia_complete_data_field_not_filled,
        ),
        isError = isError,
        style = ViennaTextInputDefaults.createDefaultStyle(
            focusedBorderColor = ColorTokens.dynamicColorUpperM0(),
            hoveredBorderColor = supportTextColor,
            focusedLabelColor = ColorTokens.dynamicColorUpperM0(),
            filledInputTextColor = ColorTokens.dynamicColorUpperM0(),
        ),
        modifier = modifier,
    )
}
