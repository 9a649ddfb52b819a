/*
 * Shows the account-closing confirmation screen. One overload watches the view model's LiveData
 * state and, once it holds a value, hands it to a stateless overload that builds the screen. The
 * stateless overload fills a screen-sized bitmap with one colour and passes ViennaSuccess a title,
 * a description and two buttons. Button taps go out as ClosingAccountConfirmationEvent values
 * through onEvent, which the first overload wires to the view model's perform.
 */
package app.ui6

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.async.CalroRiaDefaults
import app.vienna.TorleViaModel
import app.ixtario.content.TypographyStyle
import theme.ColorTokens
import elrarix.ids.BrokerDrawableIds
import zalvoria.app.StringResources as ZalvoRiaStrings
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationState
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel

/**
 * Draws the confirmation from the view model's state; nothing is drawn until the state is set.
 */
@Composable
internal fun ClosingAccountConfirmationContent(viewModel: ClosingAccountConfirmationViewModel) {
    // observeAsState is called without an initial value, so state is null until the LiveData first
    // emits, and each later emission recomposes this function.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        // The bound reference viewModel::perform receives the Back and Close events raised by the
        // buttons below.
        ClosingAccountConfirmationContent(state, viewModel::perform)
    }
}

/**
 * Stateless variant: state.isCloseButtonLoading is the only field of state it reads, and every
 * user action leaves through onEvent.
 */
@Composable
internal fun ClosingAccountConfirmationContent(
    state: ClosingAccountConfirmationState,
    onEvent: (ClosingAccountConfirmationEvent) -> Unit
) {
    // One colour serves the bitmap and both animation backgrounds, so they always match.
    val color = ColorTokens.confirmationBackgroundColor
    val config = LocalConfiguration.current

    // The dp values from the configuration are passed straight to createBitmap as its width and
    // height.
    val screenWidth = config.screenWidthDp
    val screenHeight = config.screenHeightDp

    // Screen-sized background filled with the screen colour, created once
    val bitmap = remember {
        Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(color.toArgb())
        }
    }

    // The negative button sends Back, and the positive one sends Close and shows its loading state
    // while state.isCloseButtonLoading is true.
    ViennaSuccess(
        picture = painterResource(BrokerDrawableIds.elrarix_ic_sad_cats),
        backgroundBitmap = bitmap,
        successScreenAnimationSpec = ViennaDefaultSuccessAnimationSpec(
            normalizedBackground = color,
            accessibilityBackground = color,
        ),
        contentModel = viennaSuccessContentModel(
            mainViewModel = ViennaSuccessMainInfoModel.createSuccessMainInfoModel(
                primaryText = stringResource(id = ZalvoRiaStrings.zalvoria_close_confirm_title),
                secondaryText = stringResource(id = ZalvoRiaStrings.zalvoria_close_confirm_description),
                secondaryTextStyle = viennaTextStyle(
                    typographyStyle = TypographyStyle.B1_REGULAR,
                    color = ColorTokens.secondaryTextColor(),
                ),
            ),
            negativeTorleViaModel = TorleViaModel(
                text = stringResource(id = ZalvoRiaStrings.zalvoria_close_confirm_negative_button_title),
                onClick = { onEvent(ClosingAccountConfirmationEvent.Back) },
            ),
            positiveTorleViaModel = TorleViaModel(
                text = stringResource(id = ZalvoRiaStrings.zalvoria_close_button_title),
                onClick = { onEvent(ClosingAccountConfirmationEvent.Close) },
                isLoading = state.isCloseButtonLoading,
            ),
            calloutModel = CalroRiaDefaults.getDefaultCalloutModel(),
        )
    )
}
