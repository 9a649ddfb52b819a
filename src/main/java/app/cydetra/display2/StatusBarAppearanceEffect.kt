/*
 * A coroutine effect body that sets the window's light status bar appearance to appearanceLight.
 * With a null window it does nothing, and it never uses the scope.
 */
package app.cydetra.display2

import android.view.Window
import kotlinx.coroutines.CoroutineScope
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarAppearanceEffect(
    val window: Window?,
    val appearanceLight: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        window?.let { WindowInsetsControllerCompat(it, it.decorView) }?.isAppearanceLightStatusBars = appearanceLight
    }
}
