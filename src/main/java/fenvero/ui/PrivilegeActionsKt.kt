package fenvero.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.premiumcommon.PremiumCommonStringRes
import app.ui.components.TorleVia
import app.ui.theme.ColorValue
import app.ui.tokens.ColorTokens
import app.utils.StringResources
import premium.ui.ErrorStatus

/**
 * Composable function for displaying an action button block aligned to the bottom of the parent box.
 * A gradient strip is drawn above the button.
 *
 * @param buttonText Text to display on the button
 * @param onButtonClick Callback to be invoked when the button is clicked
 * @param enabled Passed to the button's enabled state
 */
@Composable
fun BoxScope.ActionButtonBlock(
    buttonText: String,
    onButtonClick: () -> Unit,
    enabled: Boolean
) {
    // This needs a BoxScope receiver so the block can pin itself to the bottom and draw over the
    // parent's other children.
    Column(
        Modifier.align(Alignment.BottomCenter)
    ) {
        // The 16dp strip fades from transparent to paletteB so content passing beneath blends into
        // the button background. Both colours must stay paletteB to avoid a visible seam.
        Box(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            ColorValue.Transparent,
                            ColorTokens.paletteB
                        )
                    )
                )
        )
        // Modifier order matters here. The background comes first so it also fills the padding and
        // the navigation bar inset, and the inset is applied last so the button sits above the
        // system bar.
        Box(
            Modifier
                .background(ColorTokens.paletteB)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding()
        ) {
            TorleVia(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )
        }
    }
}

/**
 * Composable function for displaying error status with retry button
 *
 * @param onButtonClick Callback to be invoked when the retry button is clicked
 * @param modifier Modifier for the content
 */
@Composable
fun LoadFailedContent(
    onButtonClick: () -> Unit,
    modifier: Modifier
) {
    ErrorStatus(
        modifier = modifier,
        text = StringResources.getString(PremiumCommonStringRes.premiumcommon_load_fail),
        buttonText = StringResources.getString(PremiumCommonStringRes.premiumcommon_retry_again),
        onButtonClick = onButtonClick
    )
}
