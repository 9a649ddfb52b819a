/*
 * Defines two empty composable lambdas used as list item content and an image that can be
 * pinch-zoomed and panned. ZoomableImage keeps the scale, offsets and measured size in remembered
 * state. The gesture handler writes that state, and the graphics layer reads it to draw the
 * transformed image, which clipping keeps inside its bounds.
 */
package taldaza.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import modifiers.thenIf

/**
 * Draws nothing and serves as the content of the SBP payment variant item.
 */
val sbpContent: @Composable () -> Unit = {}

val braviTroContent: @Composable () -> Unit = {}

@Composable
fun ZoomableImage(
    painter: Painter,
    enabled: Boolean,
    isLazy: Boolean,
    minScale: Float,
    maxScale: Float,
) {
    // Scale and offsets are remembered but not saved, so they reset when the image leaves
    // composition.
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(1f) }
    var offsetY by remember { mutableFloatStateOf(1f) }

    // Size starts at zero, so until onSizeChanged fires both pan limits are zero and every pan
    // sets the offsets to 0.
    var size by remember { mutableStateOf(IntSize(0, 0)) }
    var canDragX by remember { mutableStateOf(true) }
    var canDragY by remember { mutableStateOf(true) }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .clipToBounds()
            .fillMaxSize()
            .onSizeChanged { size = it }
            // Zoom and pan gestures are attached only when the flag is set
            .thenIf(
                isLazy,
                Modifier
                    .pointerInput(Unit) {
                        // enabled is read when the gesture block starts. If it is false, the block
                        // returns and no gestures are detected.
                        if (!enabled) return@pointerInput
                        detectTransformGestures { _, pan, zoom, _ ->
                            scale = (scale * zoom).coerceIn(minScale, maxScale)
                            // The pan limit is half the extra size gained by scaling. For example,
                            // width 400 at scale 2 gives 400 × 1 / 2 = 200, so offsetX stays
                            // within -200..200. At scale 1 or below, the limit is zero or
                            // negative.
                            val maxOffsetX = size.width * (scale - 1f) / 2f
                            val maxOffsetY = size.height * (scale - 1f) / 2f
                            // When the limit is not positive, the offset is set to 0 instead of
                            // calling coerceIn. With scale below 1, coerceIn would get a lower
                            // bound above its upper bound and throw.
                            canDragX = maxOffsetX > 0f
                            canDragY = maxOffsetY > 0f
                            offsetX = if (canDragX) (offsetX + pan.x).coerceIn(-maxOffsetX, maxOffsetX) else 0f
                            offsetY = if (canDragY) (offsetY + pan.y).coerceIn(-maxOffsetY, maxOffsetY) else 0f
                        }
                    }
                    .graphicsLayer {
                        // Both axes use the same scale, so the image keeps its aspect ratio.
                        scaleX = scale
                        scaleY = scale
                        translationX = offsetX
                        translationY = offsetY
                    },
            ),
        contentScale = ContentScale.Fit,
    )
}
