package app.passport.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * The list item that holds the given content inside the list's padding, kept clear of the bottom
 * content by its measured height (expandedState, in pixels).
 */
@Composable
internal fun FloatingBox(
    paddingValues: PaddingValues,
    expandedState: MutableIntState,
    content: @Composable BoxScope.() -> Unit,
) {
    val bottomInset = with(LocalDensity.current) { expandedState.intValue.toDp() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(bottom = bottomInset),
        content = content,
    )
}
