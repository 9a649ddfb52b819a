/*
 * Draws the main actions as a rounded card of tiles laid out in rows of at most two.
 * MainActionsWidgetLayout builds the card: it clips to 20 dp corners, paints the widget background
 * and pads the inside by 24 dp. Inside the card, a SkeletonContainer switches between
 * MainActionsPreview as the placeholder and MainActionsContent once the state is Content.
 * MainActionsContent turns each button into an ActionItem, which is an icon plus a label on a 48
 * dp high rounded tile. Taps travel back out as the tapped MainActionButton.
 */
package accountdetails.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import clickable.viennaClickableItem
import theme.ViennaColors
import app.compose7.IconComposable
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import vienna.skeleton.SkeletonContainer
import text.Text
import app.ixtario.content.TypographyStyle

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MainActionsContent(
    modifier: Modifier = Modifier,
    onClick: (MainActionButton) -> Unit,
    content: AccountMainActionsWidgetState.Content
) {
    // Items wrap after two per row, with 8 dp gaps both ways. For example, five buttons give rows
    // of 2, 2 and 1.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
        // Tiles keep list order. All tiles share the same icon background and tint colors. Each
        // onClick lambda captures its own button `it` and passes it back to the caller.
        content.buttons.forEach {
            ActionItem(
                label = it.label,
                painter = painterResource(it.image),
                backgroundColor = ViennaColors.iconBackground,
                contentColor = ViennaColors.iconTint,
                onClick = { onClick(it) }
            )
        }
    }
}

/**
 * Uses the same spacing and two-per-row limit as MainActionsContent. It is passed to
 * SkeletonContainer as the placeholder.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MainActionsPreview() {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
    }
}

@Composable
fun MainActionsWidgetLayout(
    state: AccountMainActionsWidgetState,
    modifier: Modifier = Modifier,
    onClick: (MainActionButton) -> Unit,
) {
    // The caller's modifier comes first, so outside padding wraps the clipped and padded card
    // rather than falling inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.widgetBackground)
            .padding(24.dp)
    ) {
        // The content lambda repeats the Content check because visible is a plain Boolean. Kotlin
        // can't smart-cast state inside the lambda from it, and MainActionsContent needs a Content
        // value.
        SkeletonContainer(
            visible = state is AccountMainActionsWidgetState.Content,
            placeholder = { MainActionsPreview() },
            content = {
                if (state is AccountMainActionsWidgetState.Content) {
                    // No modifier is passed here, because the card's 24 dp padding already spaces
                    // the grid.
                    MainActionsContent(
                        onClick = onClick,
                        content = state
                    )
                }
            },
        )
    }
}

/**
 * Builds a single tile: a full-width row that is 48 dp high, with its icon and label centered both
 * ways.
 */
@Composable
internal fun ActionItem(
    modifier: Modifier = Modifier,
    label: String,
    painter: Painter,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    // Click handling is added before size and background, right after the caller's modifier. The
    // tile's 16 dp rounded background is drawn through the shape argument, not through a clip.
    Row(
        modifier = modifier.viennaClickableItem(onClick = onClick)
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor, RoundedCornerShape(16.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the label text is the tile's only text. It is
        // tinted with the same contentColor as the label.
        IconComposable(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor
        )
        // The 6 dp start padding is the only gap between the icon and the label.
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = label,
            color = contentColor,
            style = TypographyStyle.B3_MEDIUM
        )
    }
}
