/*
 * Draws one replenishment option as a row with an icon cell (title and description) and a switch
 * beside it. Below the row, a state description expands open only while the model has one. The
 * switch does not report a new checked value: every toggle passes the whole model to onEvent, and
 * the caller works out the new state. The same callback goes to StateDescription. The cell width
 * is derived from the screen width so the switch fits in the space left over.
 */
package meldalia.replenishment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.squircle.compose.DefaultViennaSquircleColors

import app.switchui.ClickableSwitch

import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.colors.squircleCellDimensions

import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent

import theme.ColorTokens

import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes

object ReplenishmentWidget {

    @Composable
    fun Content(
        replenishment: ReplenishmentModel,
        modifier: Modifier,
        onEvent: (ReplenishmentModel) -> Unit
    ) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // remember has no keys, so the first screenWidthDp is kept and a later width change, such
        // as rotation, is ignored while this stays in composition.
        val screenWidth = remember { configuration.screenWidthDp }
        val spacing = 24.dp
        // For a 360 dp screen, 360 - 48 = 312 dp, and subtracting the 24 dp spacing leaves a 288
        // dp cell. The subtraction is done on Int before converting to dp.
        val cellWidth = (screenWidth - 2 * 24).dp - spacing // screen width minus paddings of widget and spaces

        Column(modifier = modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the end content padding is overridden, to 12 dp; copy keeps the other
                // default paddings unchanged.
                SquircleCell(
                    modifier = Modifier
                        .width(cellWidth)
                        .testTag("widget_cell_tag"),
                    dimensions = squircleCellDimensions(
                        contentPadding = squircleCellDimensions().contentPadding.copy(end = 12.dp)
                    ),
                    isEnabled = replenishment.isEnabled,
                    squircle = SquircleIconModel(
                        icon = painterResource(id = replenishment.iconName.getDrawableRes(context)),
                        colors = DefaultViennaSquircleColors(
                            ColorTokens.squircleBackground,
                            ColorTokens.squircleIcon,
                            ColorTokens.squircleDisabledBackground,
                            ColorTokens.squircleDisabledIcon,
                        )
                    ),
                    leftSideContent = TitleFirstContent(
                        title = TextValue(text = replenishment.title),
                        description = TextValue(text = replenishment.description),
                    ),
                )

                // The Boolean given to onCheckedChange is discarded. paneTitle puts the option
                // title in the switch's semantics, and the 16 dp top padding shifts the switch
                // down within the vertically centred row.
                ClickableSwitch(
                    modifier = Modifier
                        .semantics { paneTitle = replenishment.title }
                        .padding(top = 16.dp),
                    enable = replenishment.isEnabled,
                    checked = replenishment.isActive,
                    onCheckedChange = { onEvent(replenishment) },
                )
            }

            // Visibility depends only on currentStateDescription being non-null, and the enter and
            // exit transitions animate the height.
            AnimatedVisibility(
                visible = replenishment.currentStateDescription != null,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // The same 24 dp spacing used in the cell width is reused here as horizontal
                // padding.
                StateDescription(
                    model = replenishment,
                    horizontalPadding = spacing,
                    onEvent = onEvent,
                )
            }
        }
    }
}
