/*
 * Shows a full-screen load-failure state with a reload button pinned to the bottom. The error
 * template is centered in a column, followed by a spacer as tall as the button, so the centered
 * block moves up and clears the button. The button's size callback writes that height and the
 * spacer reads it. The first frame therefore reserves 0, and a later recomposition applies the
 * measured height.
 */
package app.dispatch7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import button.ButtonModel
import button.ViennaButton
import buttoncolors.secondaryButtonColors
import buttonstyle.buttonStyle
import errors.ErrorTemplate
import icons.R as IconsR
import referral.R
import spacers.PixelHeightSpacer
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ViennaColors

/**
 * The onReloadClick callback is handed straight to the button, and nothing here changes state when
 * it is pressed.
 */
@Composable
fun ReloadErrorState(
    modifier: Modifier = Modifier,
    onReloadClick: () -> Unit,
) {
    // Measured height of the reload button, reserved under the error content
    val buttonHeight = remember { mutableIntStateOf(0) }
    // The caller's modifier is applied first, then the primary background and full size.
    Box(modifier.background(ViennaColors.backgroundPrimary()).fillMaxSize()) {
        Column(Modifier.align(Alignment.Center)) {
            ErrorTemplate(
                modifier = Modifier.fillMaxWidth(),
                icon = painterResource(IconsR.drawable.vienna_icon_doc_error),
                iconColors = DefaultViennaSquircleColors(
                    ViennaColors.iconError(),
                    ViennaColors.iconDisabled(),
                    ViennaColors.backgroundError(),
                    ViennaColors.backgroundDisabled(),
                ),
                title = stringResource(R.string.referral_invite_friends_overview_products_loading_failure_title),
            )
            // The buttonHeight value is in pixels, as onSizeChanged reports it, which matches this
            // spacer's pixel height.
            PixelHeightSpacer(Modifier, buttonHeight.intValue, true)
        }
        // The onSizeChanged call sits before navigationBarsPadding, so the measured height
        // includes the navigation bar inset. The reserved space therefore clears the inset as
        // well.
        ViennaButton(
            ButtonModel(
                stringResource(R.string.referral_invite_friends_overview_products_loading_failure_btn_text),
                onReloadClick,
            ),
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { buttonHeight.intValue = it.height }
                .navigationBarsPadding(),
            style = buttonStyle(colors = secondaryButtonColors()),
        )
    }
}
