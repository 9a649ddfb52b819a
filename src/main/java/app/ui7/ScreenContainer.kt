/*
 * Places a drag handle above the caller's content in a full-width column that scrolls vertically
 * and has 8 dp of bottom padding.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.DragHandle

/**
 * content runs with a ColumnScope receiver, so the caller can use column modifiers such as align
 * on its children.
 */
@Composable
fun ScreenContainerViewTwo(
    content: @Composable ColumnScope.() -> Unit
) {
    // padding comes after verticalScroll, so the 8 dp belongs to the scrolled content and appears
    // only at the end of the scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 8.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The handle sits inside the scrolling column, so it scrolls away with the content.
        DragHandle()
        content()
    }
}
