/*
 * Applies pinch gestures to a ZoomableRecyclerView: each scale step multiplies zoomScale by the
 * detector factor, clamps it, recomputes the pan limits from the view size, stores the focal point
 * and refits both translations to the new limits. isRendering is true from onScaleBegin to
 * onScaleEnd, which PanGestureListener checks so that scrolls are ignored mid-pinch.
 */
package app.pdfviewer.gesture

import android.view.ScaleGestureDetector
import android.view.View
import app.util.ext.mapRange
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView

class PinchZoomListener(private val view: ZoomableRecyclerView) : ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val prevScale = view.zoomScale
        view.zoomScale = prevScale * detector.scaleFactor
        // A pinch cannot zoom out below fit size; for example 1.2 × 0.5 gives 0.6, which is stored
        // as 1.
        view.zoomScale = view.zoomScale.coerceIn(1f, view.maxZoom)
        view.minZoomY = view.width * view.zoomScale - view.width
        view.maxTranslateY = view.height * view.zoomScale - view.height
        view.minZoomX = detector.focusX
        view.maxZoomX = detector.focusY
        view.translateX = mapRange(prevScale, view.zoomScale, view.minZoomX, view.translateX)
            .coerceIn(-view.minZoomY, 0f)
        view.translateY = mapRange(prevScale, view.zoomScale, view.maxZoomX, view.translateY)
            .coerceIn(-view.maxTranslateY, 0f)
        // Over-scroll effects are turned off while zoomed and turned back on at scale 1.
        view.overScrollMode = if (view.zoomScale > 1f) {
            View.OVER_SCROLL_NEVER
        } else {
            View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
        view.invalidate()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        view.isRendering = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.isRendering = false
    }
}
