package uikit

import android.view.Window
import androidx.core.view.WindowCompat

/** Dark status bar icons when [isLightStatusBar] is true (for a light background), light ones otherwise. */
fun Window.setLightStatusBar(isLightStatusBar: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = isLightStatusBar
}
