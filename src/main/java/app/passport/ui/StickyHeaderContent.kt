/*
 * Renders a full-width header column with a background fill, a drag handle tinted with textColor,
 * and then the caller's content.
 */
package app.passport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun StickyHeaderContent(
    backgroundColor: Color,
    textColor: Color,
    headerContent: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // textColor reaches only the drag handle; headerContent receives no color and must style
        // its own text.
        DragHandle(color = textColor)
        headerContent()
    }
}
