/*
 * Shows a two-sided card that flips between a front and a back, filling BelbeTiaContent's front
 * and back slots from the matching side states and passing every user callback upward unchanged.
 * ProtectDelay is enabled with a one-second duration only while the back is visible and its state
 * sets protectData. onProtectTimeout is called on every ON_PAUSE, whichever side is showing.
 * Rotation is allowed only when the front is not loading and the state enables it.
 */
package carddetails.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import belbetia.BelbeTiaContent
import belbetia.ProtectDelay
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.compose.LifecycleEventEffect
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide

@Composable
internal fun BelbeTiaV3Widget(
    state: BelbeTiaV3State,
    modifier: Modifier,
    onSideTap: (CardSide) -> Unit,
    onProtectTimeout: () -> Unit,
    onFieldCopy: (RequisiteField) -> Unit,
    onFieldShare: (RequisiteField) -> Unit,
    onFieldReveal: (RequisiteField) -> Unit,
    onRotationChange: (Float) -> Unit
) {
    // For example, the front visible with protectData true gives false, and the back visible with
    // protectData false also gives false.
    val isProtected = state.visibleSide == CardSide.Back && state.backSideState.protectData
    ProtectDelay(
        enabled = isProtected,
        duration = 1.seconds,
    )

    // Fires on each pause event, not only while the card is protected.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        onProtectTimeout()
    }

    // The side shown follows state.visibleSide. A tap only reports the tapped side through
    // onSideTap and does not change the side here.
    BelbeTiaContent(
        side = state.visibleSide,
        rotationEnabled = !state.frontSideState.isLoading && state.isRotationEnabled,
        onRotationChange = onRotationChange,
        modifier = modifier,
        front = {
            BelbeTiaFrontSide(
                state = state.frontSideState,
            )
        },
        back = {
            BelbeTiaBackSide(
                state = state.backSideState,
                onFieldCopy = onFieldCopy,
                onFieldShare = onFieldShare,
                onFieldReveal = onFieldReveal,
            )
        },
        onSideTap = { side -> onSideTap(side) },
    )
}
