/*
 * Draws a top bar row with a back icon button and, when a label is given, a title that fills the
 * remaining width. The button reports its measured width into remembered state, and the title's
 * end padding reads that state, so the title area is inset on the right by as much as the button
 * takes on the left.
 */
package composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.onSizeChanged
import app.compose13.NavBarTitle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose4.IndicatorModel
import app.ui.compose4.ButtonShape
import app.navbar.NavBarClickableIcon
import theme.ColorTokens
import ui.stepper.CashbackIntents
import app.resources8.ViennaIconIds
import app.bundle.BundleFactory

/**
 * Панель с кнопкой «назад» и необязательным заголовком.
 * Справа у заголовка отступ на ширину кнопки.
 */
@Composable
fun TopBarWithBackButton(
    label: String?,
    labelEnabled: Boolean = false,
    modifier: Modifier,
    onNavigationClick: () -> Unit
) {
    // Holds the back button's measured width in pixels, not the title's. It starts at 0, so the
    // first frame has no end padding until the button has been measured.
    val titleWidth = remember { mutableIntStateOf(0) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each size change of the button writes its width into the state above, which recomposes
        // the title with the matching padding.
        CashbackIntents.NavBarIcon(
            modifier = Modifier
                .onSizeChanged { size -> titleWidth.intValue = size.width }
                .testTag("nav_bar_back_button_tag"),
            icon = NavBarClickableIcon(
                model = ViennaDefaultClickableIconModel(
                    painter = BundleFactory.vienna_icon_painter(ViennaIconIds.vienna_icon_back),
                    contentDescription = null,
                    onClick = onNavigationClick
                ),
                indicator = IndicatorModel(false, ButtonShape, false),
            ),
            color = ColorTokens.dynamicColorUpperM0()
        )

        if (label != null) {
            // weight(1f) gives the title all width left after the button. The pixel width is
            // converted to dp with the current density, for example 96 px at density 2 gives 48
            // dp.
            NavBarTitle(
                title = label,
                titleEnabled = labelEnabled,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = with(LocalDensity.current) { titleWidth.intValue.toDp() }
                    )
            )
        }
    }
}
