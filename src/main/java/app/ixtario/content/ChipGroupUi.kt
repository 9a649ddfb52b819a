/*
 * Shows a horizontally scrolling row of chips whose selection is owned by the caller: the selected
 * indices come in, and each tap sends a new index list out through onCheckedListener. When
 * animateDisplay is set, the row fades and slides in once on first composition. Otherwise it
 * appears at once. The row's contents are built by chipItems.
 */
package app.ixtario.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * Curve for the delayed fade-in of the chip row.
 */
val easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)

@Composable
fun ChipGroup(
    chipModels: ArrayList<ChipModel>,
    modifier: Modifier = Modifier,
    size: ButtonMetrics = ButtonSizes.Default,
    selectedItems: List<Int>,
    animateDisplay: Boolean = true,
    selectionMode: SelectionMode = SelectionMode.SINGLE_SELECT,
    listState: LazyListState = rememberLazyListState(),
    onCheckedListener: (List<Int>) -> Unit
) {
    // Starts false and is set to true by the effect below right after the first composition, so
    // AnimatedVisibility sees a change from hidden to shown and plays its enter transition.
    var isVisible by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        isVisible = true
    }

    val enterTransition =
        if (animateDisplay)
            // The fade starts after 150 ms, while the spring slide starts one full row height
            // below its final position.
            fadeIn(animationSpec = tween(delayMillis = 150, easing = easing)) + slideInVertically(
                animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
            ) { fullHeight -> fullHeight }
        else EnterTransition.None

    // Without animation the row is always visible. With animation it follows isVisible, and since
    // the exit is None, nothing animates away.
    AnimatedVisibility(
        visible = !animateDisplay || animateDisplay && isVisible,
        enter = enterTransition,
        exit = ExitTransition.None
    ) {
        LazyRow(
            modifier = modifier,
            state = listState
        ) {
            chipItems(
                chipModels = chipModels,
                selectedItems = selectedItems,
                size = size,
                selectionMode = selectionMode,
                onCheckedListener = onCheckedListener
            )
        }
    }

}
