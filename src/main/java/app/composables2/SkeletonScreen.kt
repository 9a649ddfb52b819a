/*
 * Draws a grey loading placeholder for a panel as a full-width column with a drag handle, a
 * 144x20dp bar and a row holding a 48dp square next to a second bar. SkeletonScreen supplies the
 * outer background and padding, SkeletonContent lays out the blocks, and every block is a
 * VerticalSpacer tinted with the colour from rememberSkeletonColor.
 */
package app.composables2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.passport.ui.DragHandle
import theme.ColorTokens as AppTheme
import skeleton.rememberSkeletonColor

@Composable
internal fun SkeletonScreen() {
    // The background comes before both paddings, so the app colour also fills the 24dp bottom and
    // side insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.backgroundColor, RectangleShape)
            .padding(bottom = 24.dp)
            .padding(horizontal = 24.dp),
    ) {
        SkeletonContent()
    }
}

@Composable
internal fun SkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DragHandle()
        // Padding comes before size, so the item is 144x34dp and only the lower 20dp is painted,
        // which leaves a 14dp gap under the handle.
        VerticalSpacer(Modifier.padding(top = 14.dp).size(144.dp, 20.dp))
        Spacer(Modifier.height(16.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
        ) {
            VerticalSpacer(Modifier.size(48.dp))
            // Inside a Row this spacer only sets a 16dp height, which is less than the 48dp
            // square, so it changes neither the row's width nor its height.
            Spacer(Modifier.height(16.dp))
            // The 16dp start padding gives the gap after the square and is left unpainted, which
            // makes this item 160dp wide in total.
            VerticalSpacer(Modifier.padding(start = 16.dp).size(144.dp, 20.dp))
        }
    }
}

// Placeholder block filled with the current skeleton color.
@Composable
internal fun VerticalSpacer(modifier: Modifier) {
    Box(
        modifier
            .background(rememberSkeletonColor().value, RoundedCornerShape(12))
    )
}
