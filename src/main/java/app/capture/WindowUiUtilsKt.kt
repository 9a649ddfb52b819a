package app.capture

import android.graphics.Paint
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.activity.ComponentActivity
import app.activity.EdgeToEdgeHelper
import permissions.BuildInfo

/**
 * Применить edge-to-edge; если поддерживается, отключает принудительный
 * контраст панели навигации.
 */
fun ComponentActivity.applyEdgeToEdge() {
    EdgeToEdgeHelper.enable(this, null, 3)
    // isNavigationBarContrastEnforced exists only from API 29, so it is set only when the flag
    // allows.
    if (BuildInfo.isQOrLater) {
        window.isNavigationBarContrastEnforced = false
    }
}

/**
 * Получить ContentCaptureSession для View.
 */
fun contentCaptureSessionOf(view: View): ContentCaptureSession? {
    // View.contentCaptureSession requires API 29.
    return view.contentCaptureSession
}

/**
 * Установить BlendMode для Paint.
 */
fun setBlendModeCompat(paint: Paint, blendMode: Any?) {
    // blendMode must be an android.graphics.BlendMode (API 29). Null or any other type throws on
    // the cast.
    paint.blendMode = blendMode as android.graphics.BlendMode
}
