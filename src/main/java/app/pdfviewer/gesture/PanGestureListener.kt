/*
 * Pans a zoomed ZoomableRecyclerView by the scroll distance, clamping the offsets to the overflow
 * limits that PinchZoomListener computes; it does nothing while a pinch is in progress or at scale
 * 1.
 */
package app.pdfviewer.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView

class PanGestureListener(private val target: ZoomableRecyclerView) : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!target.isRendering && target.zoomScale > 1f) {
            // minZoomY holds the width overflow, so with width 1000 at zoom 1.5 translateX stays
            // within -500..0.
            target.translateX = (target.translateX - distanceX).coerceIn(-target.minZoomY, 0f)
            target.translateY = (target.translateY - distanceY).coerceIn(-target.maxTranslateY, 0f)
            target.invalidate()
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
