/*
 * Returns a BoxScope content lambda. It draws CashbackIntents with an accent progress-bar style
 * and small size only when the bar is collapsed and labels are shown. Otherwise the lambda draws
 * nothing.
 */
package nav.bar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.progressbar.ProgressBarDefaults
import ui.stepper.CashbackIntents
import theme.ColorTokens

internal fun NavBarContent(
    bottomPadding: Dp,
    isExpanded: Boolean,
    showLabels: Boolean,
): @Composable BoxScope.() -> Unit = {
    if (isExpanded.not() && showLabels) {
        // Receives a modifier built by b3_2.r with 120 dp, bottomPadding unchanged, and a style
        // pairing the accent color with its track color.
        CashbackIntents(
            b3_2.r(Modifier, 120.dp),
            bottomPadding,
            ProgressBarDefaults.createStyle(
                ColorTokens.accent(),
                ColorTokens.accentTrack,
            ),
            ProgressBarDefaults.smallSize(),
        )
    }
}
