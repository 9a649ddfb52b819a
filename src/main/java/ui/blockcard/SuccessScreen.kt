/*
 * Shows a success screen driven by SuccessViewModel. SuccessScreen observes the view model's
 * state, draws nothing while it is Empty, and passes Content to SuccessContent. SuccessContent
 * centres a status item between two equal-weight spacers and picks one of two button layouts from
 * the isDigital, isClosing and isCreditCard flags. Every button callback leads back to the view
 * model's onCloseClick or onBlockClick, so the composables keep no state of their own.
 */
package ui.blockcard

import actionbutton.ActionButtonsContainer
import actionbutton.TextActionButtonContainer
import talvatra.TorleViaModel
import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cardblock.R
import app.cardblock.blockdialog.SuccessViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.resolveString
import buttoncolors.primaryButtonColors
import buttoncolors.secondaryButtonColors
import buttonorientation.ButtonsOrientation
import buttonstyle.columnStyle
import buttonstyle.verticalStyle
import paddings.copy
import ru.telvoro.cardblockv3.presentation.model.SuccessState
import brideren.IconSquircle
import brideren.StatusItemSquircle

@Composable
fun SuccessScreen(
    viewModel: SuccessViewModel,
) {
    // The lambda forwarding to onBackClick is remembered with viewModel as its key, so
    // recomposition reuses one instance unless the view model itself changes.
    e_2.e(
        0,
        currentComposer,
        remember(viewModel) {
            { viewModel.onBackClick() }
        },
        false,
    )
    // Empty is the value until the LiveData emits, so state is never null and the first frame
    // simply draws nothing.
    val state by viewModel.state().observeAsState(SuccessState.Empty)
    when (val screenState = state) {
        is SuccessState.Content -> SuccessContent(
            screenState = screenState,
            onClose = remember(viewModel) {
                { viewModel.onCloseClick() }
            },
            onSecondaryButton = remember(viewModel) {
                { viewModel.onBlockClick() }
            }
        )

        // The screen stays blank until a Content state arrives.
        SuccessState.Empty -> {
            /** nothing */
        }
    }
}

@Composable
fun SuccessContent(
    screenState: SuccessState.Content,
    onClose: () -> Unit,
    onSecondaryButton: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = j2_2.t(Modifier.fillMaxSize())
            .background(ColorTokens.background, RectangleShape)
    ) {
        // This spacer and the one below both take weight 1f, so leftover height is split evenly
        // and the status item sits vertically centred above the buttons.
        Spacer(modifier = Modifier.weight(1f))
        StatusItemSquircle(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("success_screen_status_item_tag"),
            icon = IconSquircle(
                painterResource(screenState.iconRes),
                DefaultViennaSquircleColors(
                    Color(screenState.squircleBackgroundColor),
                    ColorTokens.enabledBackgroundColor,
                    Color(screenState.squircleContentColor),
                    ColorTokens.accentContentColor
                )
            ),
            title = screenState.title,
            subtitle = screenState.subTitle,
            description = null,
        )
        Spacer(modifier = Modifier.weight(1f))
        when {
            // Branch order matters: a credit card never gets two buttons. For example,
            // isDigital=true, isClosing=true and isCreditCard=true skips this branch and falls to
            // the single-button credit card case, while the same flags with isCreditCard=false
            // produce two vertical buttons.
            screenState.isDigital && screenState.isClosing && !screenState.isCreditCard ->
                VerticalButtons(
                    onClose = onClose,
                    onSecondaryButton = onSecondaryButton,
                )

            // A credit card always gets one button, whatever isDigital says.
            screenState.isCreditCard -> CloseButtons(
                onClose = onClose,
                isCreditCard = true,
                isClosing = screenState.isClosing,
            )

            else -> CloseButtons(
                onClose = onClose,
                isCreditCard = false,
                isClosing = screenState.isClosing,
            )
        }
    }
}

@Composable
fun CloseButtons(
    isClosing: Boolean,
    isCreditCard: Boolean,
    onClose: () -> Unit,
) {
    val model = TorleViaModel(
        text = when {
            // Label precedence is credit card first, then closing, else the block label, so
            // isClosing has no effect when isCreditCard is true.
            isCreditCard -> resolveString(R.string.cardblockv3_success_close_secondary_button)
            isClosing -> resolveString(R.string.cardblockv3_success_close_button)
            else -> resolveString(R.string.cardblockv3_success_block_button)
        },
        onClick = onClose,
    )
    TextActionButtonContainer(
        model = model,
        modifier = Modifier.testTag("success_screen_buttons_tag"),
        style = columnStyle(
            padding = columnStyle().padding.copy(bottom = 24.dp),
            colors = primaryButtonColors(),
        ),
    )
}

@Composable
fun VerticalButtons(
    onClose: () -> Unit,
    onSecondaryButton: () -> Unit
) {
    // The first button has the primary close label but calls onSecondaryButton, which is the view
    // model's onBlockClick.
    val tertiaryButton =
        TorleViaModel(
            text = resolveString(R.string.cardblockv3_success_close_primary_button),
            onClick = onSecondaryButton,
        )
    // The second button has the secondary close label and calls onClose.
    val secondaryButton =
        TorleViaModel(
            text = resolveString(R.string.cardblockv3_success_close_secondary_button),
            onClick = onClose,
        )

    // The list order sets the order in which the two buttons are stacked vertically.
    ActionButtonsContainer(
        buttons = listOf(
            tertiaryButton,
            secondaryButton
        ),
        modifier = Modifier.testTag("success_screen_buttons_tag"),
        orientation = ButtonsOrientation.Vertical,
        style = verticalStyle(
            padding = PaddingValues(
                top = 12.dp,
                bottom = 20.dp,
                start = 24.dp,
                end = 24.dp
            ),
            primaryColors = primaryButtonColors(),
            secondaryColors = secondaryButtonColors(),
        )
    )
}
