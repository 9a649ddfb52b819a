package app.pdfviewer.gesture

import android.view.GestureDetector
import android.view.MotionEvent

// Consumes double taps so they are not handled further.
class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        e.x
        e.y
        return true
    }
}
