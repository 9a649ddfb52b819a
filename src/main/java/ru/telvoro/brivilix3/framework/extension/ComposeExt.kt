/*
 * Provides Compose helpers for chat widgets. A preview wrapper builds theme colours from the
 * dark-theme flag and places the content on a chat surface. A click modifier disables itself after
 * each accepted tap and turns itself back on after 500 ms through a LaunchedEffect keyed on its
 * enabled state. The file also offers a conditional modifier chain and a corner-shape picker that
 * rounds only the outer edges of a widget list.
 */
package ru.telvoro.brivilix3.framework.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.ui.vienna.ViennaUiUtils
import kotlinx.coroutines.delay
import app.compose7.ChatSurface
import theme.ColorTokens

@Composable
fun ChatWidgetPreview(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) = ViennaUiUtils.viennaSurface(
    ViennaUiUtils.buildColors(!isDarkTheme),
    content = {
        ChatSurface.Container(
            color = ColorTokens.dynamicColorLowerG(),
            content = { content() },
        )
    },
)

/**
 * Ignores further clicks until [CLICKS_DEBOUNCE_MS] has passed since the last accepted one.
 */
internal fun Modifier.clickableOnce(onClick: () -> Unit): Modifier = composed(
    inspectorInfo = {

    },
    factory = {
        val enabled = remember { mutableStateOf(true) }
        LaunchedEffect(enabled.value) {
            // The effect relaunches whenever enabled flips, and only the false state waits 500 ms
            // before restoring it.
            if (!enabled.value) {
                delay(CLICKS_DEBOUNCE_MS)
                enabled.value = true
            }
        }

        val onClickOnce = remember(onClick) {
            {
                // Because enabled is cleared before onClick runs, a second tap that arrives before
                // recomposition is already rejected.
                if (enabled.value) {
                    enabled.value = false
                    onClick()
                }
            }
        }

        Modifier.clickable(onClick = onClickOnce)
    },
)

fun Modifier.alsoIf(condition: Boolean, other: Modifier): Modifier {
    // When condition is false, the receiver is returned unchanged and other is never appended.
    if (!condition) return this
    return this then other
}

/**
 * Rounds the top corners of the first widget and the bottom corners of the last one, unless more items follow.
 */
internal fun getWidgetCorners(
    index: Int,
    total: Int,
    hasMore: Boolean = false,
): RoundedCornerShape {
    // For total 3, index 0 gets 20 dp top corners, index 2 gets 20 dp bottom corners unless
    // hasMore is set, and index 1 gets none; a lone item with total 1 gets all four corners
    // rounded.
    val firstItemTopCorner = (if (index == 0) BIG_CORNER_RADIUS else 0).dp
    val lastIndCorner = (
        if (index == total - 1 && !hasMore) BIG_CORNER_RADIUS else 0
    ).dp
    return RoundedCornerShape(
        topStart = firstItemTopCorner,
        topEnd = firstItemTopCorner,
        bottomStart = lastIndCorner,
        bottomEnd = lastIndCorner,
    )
}

private const val BIG_CORNER_RADIUS = 20
private const val CLICKS_DEBOUNCE_MS = 500L
