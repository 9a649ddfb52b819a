/*
 * Pointer-input loop that detects pan and pinch gestures and reports them once movement passes the
 * touch slop. For each gesture it waits for the first down, then reads events on the Main pass and
 * accumulates zoom and pan until either one exceeds the slop. After that, each event's own change
 * is offered to shouldPan, and accepted changes go to onTransform and consume the moved pointers.
 * A gesture ends when any change is already consumed or no pointer remains pressed.
 */
package taldaza.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.abs

private suspend fun PointerInputScope.panGestureLambda(
    shouldPan: (Offset, Float) -> Boolean,
    onTransform: (Offset, Offset, Float) -> Unit,
) {
    awaitEachGesture {
        // Gesture state starts fresh for every gesture
        val touchSlop = viewConfiguration.touchSlop
        var pan = Offset.Zero
        var zoom = 1f
        var pastTouchSlop = false

        // requireUnconsumed = false lets a down that another handler already consumed still start
        // tracking.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // A consumed change means another handler has claimed the event, so the gesture ends
            // without a callback.
            val canceled = event.changes.fastAny { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()

                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Turns zoom into a distance. For example, an accumulated zoom of 1.1 over a
                    // centroid size of 200 px gives 20 px, which is compared with the slop just
                    // like the pan length.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    // Only per-event deltas are passed. The movement accumulated before the slop
                    // was crossed is never reported.
                    val shouldCallback = shouldPan(panChange, zoomChange)
                    if (shouldCallback) {
                        val centroid = event.calculateCentroid(useCurrent = false)
                        if (zoomChange != 1f || panChange != Offset.Zero) {
                            onTransform(centroid, panChange, zoomChange)
                        }

                        // Pointers are consumed only when shouldPan accepts, so rejected events
                        // stay unconsumed for other handlers.
                        event.changes.fastForEach {
                            if (it.positionChanged()) {
                                it.consume()
                            }
                        }
                    }
                }
            }
        } while (!canceled && event.changes.fastAny { it.pressed })
    }
}
