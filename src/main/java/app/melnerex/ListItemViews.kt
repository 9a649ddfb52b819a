/*
 * Compose views for a notification list: a row that shows an item's title and time and a loading
 * placeholder laid out to match it. ListItemRow renders both texts in the emphasized style while
 * the item is unread and passes the item to onEvent when its text row is clicked. PlaceholderRow
 * builds the same card from ColoredSpacer blocks, each filled with the animated skeleton color.
 * Both share placeholderShape and 16dp padding, so the skeleton and real rows keep the same
 * outline.
 */
package app.melnerex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import app.bravitro.notifications.NotificationItem
import text.ViennaText as StyledText
import app.ui.theme2.ColorTokens as ThemeColorTokens
import app.ui.theme2.LocalViennaTypography
import vienna.skeleton.rememberSkeletonTransition

/**
 * Shared by the real row and the skeleton so their rounded corners match.
 */
val placeholderShape = RoundedCornerShape(20.dp)

@Composable
fun ItemPreview() {
    val backgroundColor = ThemeColorTokens.surface
    val secondaryTextColor = ThemeColorTokens.textSecondary
    PlaceholderRow(
        backgroundColor = backgroundColor,
    )
}


@Composable
fun ListItemRow(modifier: Modifier, item: NotificationItem, onEvent: (NotificationItem) -> Unit){
    val surfaceColor = ThemeColorTokens.surface
    val secondaryTextColor = ThemeColorTokens.textSecondary
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = surfaceColor.compositeOver(ThemeColorTokens.background),
                shape = placeholderShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this row is clickable, so the 16dp card padding around it does not trigger onEvent;
        // a click passes the same item this row was built with.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onEvent(item)
                    }
                )
            ,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            StyledText(
                text = item.title,
                modifier = Modifier.weight(1f).alignByBaseline(),
                color = ThemeColorTokens.textPrimary,
                style = if (!item.isRead) LocalViennaTypography.current.bodyEmphasized else LocalViennaTypography.current.body,
            )

            StyledText(
                text = item.time,
                color = ThemeColorTokens.textPrimary,
                style = if (!item.isRead) LocalViennaTypography.current.bodyEmphasized else LocalViennaTypography.current.body,
            )
        }
    }
}

// Loading skeleton with the same layout as a list item.
@Composable
fun PlaceholderRow(
    backgroundColor: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = placeholderShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical padding of 5 above and 11 below makes this row 32dp tall before the two body
        // bars.
        Row(
            modifier = Modifier.padding(top = 5.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // Arguments are height, width, radius: a 16dp-high, 164dp-wide bar standing in for the
            // title.
            ColoredSpacer(16f, 164f, 4f)
            // Takes the leftover width so the 38dp block sits at the right edge, where ListItemRow
            // shows the time.
            Spacer(Modifier.weight(1f))
            ColoredSpacer(16f, 38f, 4f)
        }
        // Two 14dp bars separated by 6dp follow.
        ColoredSpacer(14f, 268f, 4f)
        Spacer(Modifier.height(6.dp))
        ColoredSpacer(14f, 214f, 4f)
    }
}

// Rounded block filled with the animated skeleton color.
@Composable
fun ColoredSpacer(height: Float, width: Float, radius: Float, modifier: Modifier = Modifier) {
    // Each block gets its own remembered transition, and its current value is read as the fill
    // color.
    val animatedColor = rememberSkeletonTransition()
    Spacer(
        modifier = modifier
            .size(width.dp, height.dp)
            .background(
                color = animatedColor.value,
                shape = RoundedCornerShape(radius.dp),
            ),
    )
}
