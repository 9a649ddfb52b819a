/*
 * Shows a warning bottom sheet at the last setup step, driven by view model state.
 * SetupLastStepWarning watches the view model's LiveData state. It passes each value to
 * WarningSheet along with two callbacks that send close or wait actions back to the view model.
 * WarningSheet uses state.withRefund to pick the title and an optional subtitle. It then lays out
 * the text above two buttons stacked vertically.
 */
package tordefen.setup.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetScreen
import buttons.ActionButtonsDefaults
import app.ui.text.Text
import presenter.SetupLastStepWarningUiAction
import app.presenter.SetupLastStepWarningViewModel
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepWarningState
import tordefen.R
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
internal fun SetupLastStepWarning(
    viewModel: SetupLastStepWarningViewModel,
) {
    // observeAsState is called with no initial value, so value stays null until the LiveData has
    // emitted; until then nothing is drawn, rather than a sheet with default content.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        // remember keyed on viewModel keeps the same lambda instances across recompositions and
        // builds new ones only when a different view model is passed.
        WarningSheet(
            state = state,
            onClose = remember(viewModel) {
                { viewModel.act(SetupLastStepWarningUiAction.OnCloseClicked) }
            },
            onWait = remember(viewModel) {
                { viewModel.act(SetupLastStepWarningUiAction.OnWaitClicked) }
            },
        )
    }
}

@Composable
internal fun WarningSheet(
    state: SetupLastStepWarningState,
    onClose: () -> Unit,
    onWait: () -> Unit,
) {
    // With withRefund true both title and subtitle come from resources; with false the no-refund
    // title is paired with a null subtitle, so only the title is shown.
    val (titleResId, subtitleResId) = if (state.withRefund) {
        R.string.secure_bank_setup_last_step_warning_title to
            R.string.secure_bank_setup_last_step_warning_subtitle
    } else {
        R.string.secure_bank_setup_last_step_warning_title_no_refund to null
    }

    BottomSheetScreen {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(titleResId),
            style = LocalViennaTypography.current.h2,
            color = ColorTokens.textPrimary(),
        )
        // This spacer is drawn whether or not a subtitle follows.
        Spacer(Modifier.height(16.dp))

        // Without a subtitle the two spacers sit next to each other, leaving 16 + 12 = 28 dp
        // between the title and the buttons.
        if (subtitleResId != null) {
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(subtitleResId),
                style = LocalViennaTypography.current.b1Regular,
                color = ColorTokens.textPrimary(),
            )
        }
        Spacer(Modifier.height(12.dp))

        // List order sets display order: wait is on top and close below, stacked vertically with
        // 16 dp container padding.
        ActionButtonsContainer(
            models = listOf(
                TorleViaModel(
                    text = stringResource(R.string.secure_bank_setup_last_step_warning_wait_button),
                    onClick = onWait,
                ),
                TorleViaModel(
                    text = stringResource(R.string.secure_bank_setup_last_step_warning_close_button),
                    onClick = onClose,
                )
            ),
            direction = Orientation.Vertical,
            scope = ActionButtonsDefaults.containerStyle(
                contentPadding = PaddingValues(16.dp),
            ),
        )
    }
}
