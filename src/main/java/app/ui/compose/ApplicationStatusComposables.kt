/*
 * Composables for status pages and comment editing. Three of them build a full-screen page the
 * same way. Each reads a background color token, then creates and remembers a bitmap of the
 * screen's width and height painted with that color. It passes the bitmap, a style of the same
 * color, and a content model of title, message and buttons to a shared success-screen composable.
 * The comment editor instead puts a text field and a bottom-aligned confirm button in a padded
 * box.
 */
package app.ui.compose

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DefaultViennaSuccessScreenStyle
import app.compose.lambdas.ViennaSuccessScreenAnimationSpec
import app.compose.lambdas.successScreenAnimationSpec
import app.layout.ButtonsAlignment
import app.layout.NavigationSteps
import app.productorder.TalsaRaAnimations
import app.productorder.TalsaRaDrawables
import app.productorder.ProductOrderStrings
import torlevia.TorleViaDefaults
import app.ui.buttonsblock.ButtonsBlockDefaults
import app.ui.binding7.UiHelpers
import app.ui.successscreen.ViennaSuccessScreenContent
import app.ui.successscreen.ViennaSuccessScreenIllustrationContent
import app.ui.successscreen.content.SuccessScreenContents
import app.ui.textfield.DSTextField
import app.ui.theme.ColorTokens
import app.vienna.TorleViaModel
import ru.telvoro.talsara.presentation.model.MeetingDetailsDataEditor

/**
 * Shows that an application already exists: the office animation plays once, branchesClicked goes
 * only to the main-info slot, and two buttons follow. The return button comes first with primary
 * style, and open chat comes second with secondary style.
 */
@Composable
fun AlreadyHasApplicationContent(
    branchesClicked: () -> Unit,
    openChatClicked: () -> Unit,
    returnClicked: () -> Unit,
) {
    val backgroundColor = ColorTokens.screenBackground
    val configuration = LocalConfiguration.current
    // Screen-sized bitmap filled with the background color
    val bitmap = remember {
        // remember has no keys, so this bitmap is built once while the composable stays in
        // composition, and a later change to the configuration or to backgroundColor does not
        // rebuild it. Bitmap.createBitmap throws if either dimension is zero.
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(backgroundColor.toArgb()) }
    }
    // isLooping = false makes the animation run one time, and fillMaxSize lets the screen take all
    // the space its parent offers.
    ViennaSuccessScreenContent(
        animationRes = TalsaRaAnimations.talsara_office_animation,
        style = DefaultViennaSuccessScreenStyle(
            backgroundColor = backgroundColor,
        ),
        bitmap = bitmap,
        modifier = Modifier.fillMaxSize(),
        content = SuccessScreenContents.withMainInfoSlot(
            mainInfo = { AlreadyHasApplicationMainInfo(branchesClicked) },
            firstButton = TorleViaModel(
                label = stringResource(ProductOrderStrings.talsara_already_has_application_return_button_title),
                onClick = returnClicked,
            ),
            secondButton = TorleViaModel(
                label = stringResource(ProductOrderStrings.talsara_already_has_application_open_chat_button_title),
                onClick = openChatClicked,
            ),
            buttonsStyle = ButtonsBlockDefaults.style(
                firstButtonStyle = TorleViaDefaults.primary(),
                secondButtonStyle = TorleViaDefaults.secondary(),
            ),
        ),
        animationSpec = successScreenAnimationSpec(isLooping = false),
    )
}

/**
 * Input state belongs to the caller: each edit leaves through onInputValueChanged and returns as
 * inputValue. maxLength reaches the field unchanged, null included.
 */
@Composable
fun CommentFieldContent(
    inputValue: TextFieldValue,
    maxLength: Int?,
    onInputValueChanged: (TextFieldValue) -> Unit,
    onEditingFinishedBtnClick: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before padding in the chain, so its color also covers the top 48 dp and the
    // space kept for the keyboard. imePadding adds bottom space while the keyboard is shown, which
    // lifts the bottom-aligned button above it.
    Box(
        modifier = modifier
            .background(ColorTokens.fieldEditorBackground)
            .fillMaxSize()
            .padding(top = 48.dp)
            .imePadding(),
    ) {
        DSTextField(
            value = inputValue,
            hint = MeetingDetailsDataEditor.COMMENT.hintRes,
            maxLength = maxLength,
            onChange = onInputValueChanged,
            onClear = onClear,
        )
        // Aligned to BottomCenter inside the padded Box, and its click lambda only forwards to
        // onEditingFinishedBtnClick.
        NavigationSteps(
            Modifier.align(Alignment.BottomCenter),
            listOf(
                ButtonsAlignment.CENTER
            ),
            stringResource(ProductOrderStrings.talsara_field_editor_main_button_text),
            ButtonsAlignment.CENTER,
            onButtonClick = { onEditingFinishedBtnClick() },
        )
    }
}

/**
 * Failure page for a procuration card, with a still illustration, the failure background and one
 * caller-supplied button in secondary style. principalFullName is the format argument of
 * messageRes, so a %s in that string is replaced by the name.
 */
@Composable
fun ProcurationCardFailContent(titleRes: Int, messageRes: Int, principalFullName: String, firstButton: TorleViaModel) {
    val backgroundColor = ColorTokens.failureScreenBackground
    val configuration = LocalConfiguration.current
    // Screen-sized bitmap filled with the background color
    val bitmap = remember {
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(backgroundColor.toArgb()) }
    }
    ViennaSuccessScreenIllustrationContent(
        illustrationRes = TalsaRaDrawables.talsara_status_procuration_card_fail_illustration,
        bitmap = bitmap,
        style = DefaultViennaSuccessScreenStyle(
            backgroundColor = backgroundColor,
        ),
        content = SuccessScreenContents.withMainInfo(
            mainInfo = UiHelpers.successMainInfoModel(
                title = stringResource(titleRes),
                message = stringResource(messageRes, principalFullName),
            ),
            firstButton = firstButton,
            buttonsStyle = ButtonsBlockDefaults.style(
                firstButtonStyle = TorleViaDefaults.secondary(),
            ),
        ),
    )
}

/**
 * Office animation screen; [showSecondary] gives the first button the secondary style.
 */
@Composable
fun OfficeAnimationContent(
    titleRes: Int,
    firstButton: TorleViaModel,
    secondButton: TorleViaModel?,
    showSecondary: Boolean,
    subtitleRes: Int?,
    style: ViennaSuccessScreenAnimationSpec?
) {
    val backgroundColor = ColorTokens.screenBackground
    val configuration = LocalConfiguration.current
    // Screen-sized bitmap filled with the background color
    val bitmap = remember {
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(backgroundColor.toArgb()) }
    }
    // A null subtitleRes gives a null message, and a null secondButton or style is passed on as it
    // is. The style parameter becomes animationSpec. The first button is primary unless
    // showSecondary is set, and no style is given for the second button.
    ViennaSuccessScreenContent(
        animationRes = TalsaRaAnimations.talsara_office_animation,
        style = DefaultViennaSuccessScreenStyle(
            backgroundColor = backgroundColor,
        ),
        bitmap = bitmap,
        content = SuccessScreenContents.withMainInfo(
            mainInfo = UiHelpers.successMainInfoModel(
                title = stringResource(titleRes),
                message = subtitleRes?.let { stringResource(it) },
            ),
            firstButton = firstButton,
            secondButton = secondButton,
            buttonsStyle = ButtonsBlockDefaults.style(
                firstButtonStyle = if (showSecondary) TorleViaDefaults.secondary() else TorleViaDefaults.primary(),
            ),
        ),
        animationSpec = style,
    )
}
