/*
 * Cleanup for a Compose DisposableEffect that reapplies the stored status and navigation bar
 * colours when the effect leaves composition. Each bar is handled on its own: a bar is recoloured
 * through the SystemUiController only if the window currently reports the int form of
 * ColorTokens.paletteUpperB0. So one bar can be restored while the other keeps a colour set
 * elsewhere.
 */
package app.ui3;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.ui.theme2.ColorTokens;

import graphics.ColorConversions;

public final class SystemBarsRestoreEffect implements DisposableEffectResult {
    public final Window window;
    public final SystemUiController systemUiController;
    /**
     * Compose colours packed as longs, passed unchanged to the controller rather than to the
     * window.
     */
    public final long statusBarColor;
    public final long navigationBarColor;

    public SystemBarsRestoreEffect(Window window, SystemUiController systemUiController, long statusBarColor, long navigationBarColor) {
        this.window = window;
        this.systemUiController = systemUiController;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        Window window = this.window;
        int currentStatusBarColor = window.getStatusBarColor();
        int defaultColor = ColorConversions.toColorInt(ColorTokens.paletteUpperB0);
        // Apply the stored colours only where a bar still shows the default colour.
        if (currentStatusBarColor == defaultColor) {
            SystemUiController.e(this.systemUiController, this.statusBarColor, false, 6);
        }
        // The navigation bar colour is read and compared afresh, independent of the status bar
        // result above.
        if (window.getNavigationBarColor() == ColorConversions.toColorInt(ColorTokens.paletteUpperB0)) {
            SystemUiController.b(this.systemUiController, this.navigationBarColor, false, 14);
        }
    }
}
