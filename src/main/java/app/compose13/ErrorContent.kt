/*
 * Renders a centred error state: an optional close bar, then a broken-heart icon squircle showing
 * the given message with a retry button that calls onRetryClick. The status block sits between two
 * equal-weight spacers, which centre it in whatever height remains below the bar.
 */
package app.compose13

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ViennaButtonModel
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import status.StatusItemSquircle
import theme.ColorTokens
import topbar.TopBarWithBackButton
import icons.R as IconsR
import resources.R as StringsR

/**
 * Error screen: shows error icon, message and retry button, with an optional close top bar.
 */
@Composable
internal fun ErrorView(
    text: String,
    modifier: Modifier,
    onRetryClick: () -> Unit,
    clickCloseBtn: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With the default null callback no top bar is composed at all, so it takes no space.
        if (clickCloseBtn != null) {
            TopBarWithBackButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                title = "",
                onBackClick = clickCloseBtn,
            )
        }

        // This spacer and the one below the status item each take weight 1f, splitting the
        // leftover height equally above and below the block.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        // The four colour tokens are passed by position, so their order must match the parameter
        // order of DefaultViennaSquircleColors.
        val squircle = IconSquircle(
            symbol = painterResource(IconsR.drawable.vienna_icon_heart_broken),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleFill(),
                ColorTokens.textPrimary(),
                ColorTokens.squircleBackground(),
                ColorTokens.squircleAccent(),
            ),
        )

        // The test tag marks the error block for UI tests; the retry label is taken from the
        // string resources rather than from the caller.
        StatusItemSquircle(
            modifier = Modifier.testTag("error_content_tag"),
            squircle = squircle,
            subtitle = text,
            button = ViennaButtonModel(
                text = stringResource(StringsR.string.galrodex_error_button),
                onClick = onRetryClick,
            ),
        )

        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
    }
}
