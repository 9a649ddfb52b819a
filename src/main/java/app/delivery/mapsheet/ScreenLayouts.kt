/*
 * Draws a skeleton placeholder for a bottom sheet while its real content is not yet shown. Screen
 * wraps Content in a full-width column with the background color and padding. Content stacks a
 * drag handle, a wide bar, and a row holding a square block and a second bar. Each block is a
 * Footer tinted with the skeleton color.
 */
package app.delivery.mapsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.DragHandle
import skeleton.rememberSkeletonColor
import theme.ColorTokens

@Composable
fun Screen() {
    // Bottom padding is applied first and horizontal padding second, so the column has 24dp on the
    // left, right and bottom sides and none on top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.Background)
            .padding(bottom = 24.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Content()
    }
}

@Composable
fun Content() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DragHandle()

        // Padding comes before size, so the bar is drawn at 144x20dp but takes up 144x34dp in the
        // column.
        Footer(
            modifier = Modifier
                .padding(top = 14.dp)
                .size(width = 144.dp, height = 20.dp)
        )

        // With the row's own 12dp top padding, the gap between the wide bar and the row is 28dp.
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 48dp square block stands in for an icon or avatar.
            Footer(modifier = Modifier.size(48.dp))

            Spacer(modifier = Modifier.width(16.dp))

            // The 16dp start padding adds to the 16dp Spacer before it, so this bar begins 32dp
            // after the square block.
            Footer(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(width = 144.dp, height = 20.dp)
            )
        }
    }
}

// Placeholder block filled with the animated skeleton color.
@Composable
fun Footer(
    modifier: Modifier,
) {
    // RoundedCornerShape(12) takes a percent of the block's shorter side. The 48dp square gets
    // corners of about 5.8dp, and a 144x20dp bar gets 2.4dp.
    Spacer(modifier = modifier.background(rememberSkeletonColor().value, RoundedCornerShape(12)))
}
