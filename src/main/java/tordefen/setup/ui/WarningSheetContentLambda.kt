/*
 * Lays out the inside of a titled button placed in a Row. An outer column fills the space the
 * caller gives it. It pushes a header row to the top edge and a two-line text block to the bottom
 * edge. The header puts the title from a string resource on the left and, when an icon id is
 * given, a round icon on the right. The percent and departureTime strings are shown exactly as
 * passed.
 */
package tordefen.setup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import theme.ColorTokens
import theme.LocalViennaTypography

// Button content: title with an optional round icon on top, two lines of text at the bottom.
@Composable
internal fun RowScope.TitledButtonContent(
    titleResId: Int,
    iconResId: Int?,
    percent: String,
    departureTime: String,
) {
    // fillMaxSize takes the whole area the enclosing Row allots, and SpaceBetween then moves the
    // header and the text block to opposite edges inside the 4 dp inset.
    Column(
        modifier = Modifier.fillMaxSize().padding(4.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(titleResId),
                color = ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.b2Regular,
            )
            // A null iconResId leaves the title alone in the header row.
            if (iconResId != null) {
                // Clip then background fills a 32 dp circle; the inner 4 dp padding leaves 32 - 2
                // × 4 = 24 dp for the image, and Color.Unspecified keeps the painter's own colors
                // untinted.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(ColorTokens.iconBackground())
                        .padding(4.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        Column {
            // Only percent is limited to two lines; departureTime below has no maxLines limit.
            Text(
                text = percent,
                color = ColorTokens.textSecondary(),
                maxLines = 2,
                style = LocalViennaTypography.current.b3Regular,
            )
            // The 4 dp top padding separates the time from the percent text above it.
            Text(
                text = departureTime,
                modifier = Modifier.padding(top = 4.dp),
                color = ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
    }
}
