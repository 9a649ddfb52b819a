/*
 * Shows a bottom-sheet confirmation card about a closed setup flow, plus a wrapper that binds it
 * to a view model. ConfirmationDialog sends its close, cancel and continue actions to just two
 * callbacks. ViewModelDialog binds both of those callbacks to the view model's setupNotCompleted.
 */
package tordefen.setup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.flags.TordeFenDrawables
import app.core.flags.TordeFenStrings
import app.passport.ui.ContainerCard
import app.sheets.BottomSheetContent
import theme.ColorTokens
import ru.telvoro.core.mvvm.BaseViewModel

/**
 * Both the close icon and the secondary cancel button call onClose. onContinue is given to the
 * primary button model and also to onPrimaryButtonClick. The cancel button model is built without
 * an onClick, so its action is connected through onSecondaryButtonClick.
 */
@Composable
fun ConfirmationDialog(
    onClose: () -> Unit,
    onContinue: () -> Unit,
) {
    BottomSheetContent {
        ContainerCard(
            title = stringResource(TordeFenStrings.secure_bank_setup_closed_description_one),
            subtitle = stringResource(TordeFenStrings.secure_bank_setup_closed_description_two),
            containerImage = {
                Image(
                    painter = painterResource(TordeFenDrawables.secure_bank_img_call_detector_info_transparent),
                    modifier = Modifier.size(180.dp),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )
            },
            closeButton = true,
            primaryButton =
                buttonModel(
                    title = stringResource(TordeFenStrings.secure_bank_default_continue),
                    onClick = onContinue,
                ),
            secondaryButton =
                buttonModel(
                    title = stringResource(TordeFenStrings.secure_bank_common_cancel),
                ),
            containerColor = ColorTokens.dynamicColorUpperB0(),
            onCloseButtonClick = onClose,
            onPrimaryButtonClick = onContinue,
            onSecondaryButtonClick = onClose,
        )
    }
}

/**
 * Both callbacks make the same call, so dismissing the sheet and pressing continue have the same
 * effect on the view model.
 */
@Composable
fun ViewModelDialog(viewModel: BaseViewModel) {
    ConfirmationDialog(
        onClose = {
            viewModel.setupNotCompleted()
        },
        onContinue = {
            viewModel.setupNotCompleted()
        },
    )
}
