/*
 * Suspends while animating the given draggable row back to its Center anchor.
 */
package accruals.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun settleToCenterEffect(draggableState: AnchoredDraggableState<MainViewModel>) {
    draggableState.animateTo(MainViewModel.Center)
}
