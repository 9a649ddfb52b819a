/*
 * Shows the given chips as a lazy action-chip row with the stored modifier, passing each chip's
 * click to the stored handler.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import collections.StableList
import lazylist.LazyActionChips
import lazylist.chipsItems

class AnimatedChipsName(
    val modifier: Modifier,
    val onItemClick: ((ChipsItemView) -> Unit),
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, animatedContent: StableList<ChipsItem>) {
        val chips = animatedContent.items
        // An empty list emits no row at all rather than an empty container.
        if (chips.isNotEmpty()) {
            LazyActionChips(modifier = modifier) {
                chipsItems(chips, onItemClick)
            }
        }
    }
}
