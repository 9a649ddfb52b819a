/*
 * Applies a blend mode to a paint, choosing the mechanism by API level. From API 29 it hands over
 * a platform blend mode, and on older levels it falls back to a PorterDuff transfer mode.
 */
package app.color2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import app.blend.BlendModeUtils;
import app.capture.WindowUiUtilsKt;
import app.paint.AlphaCorrectedPaint;
import app.state2.ActionCallback;

public abstract class BlendModeCompat {
    public static final int UNSET;

    static {
        UNSET = 0;
        new ThreadLocal<>();
    }

    public static void setBlendMode(final AlphaCorrectedPaint alphaCorrectedPaint, final BlendModeType blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            // A null blend mode is passed on as null instead of being converted.
            WindowUiUtilsKt.setBlendModeCompat(alphaCorrectedPaint, (blendMode != null) ? ActionCallback.toPlatformBlendMode(blendMode) : null);
        }
        else {
            if (blendMode != null) {
                // When toPorterDuffMode returns null, the xfermode stays null, so that mode gets
                // no transfer mode rather than an approximation.
                final PorterDuff.Mode porterDuffMode = BlendModeUtils.toPorterDuffMode(blendMode);
                PorterDuffXfermode xfermode = null;
                if (porterDuffMode != null) {
                    xfermode = new PorterDuffXfermode(porterDuffMode);
                }
                alphaCorrectedPaint.setXfermode(xfermode);
            }
            else {
                // A null blend mode on older levels sets a null xfermode.
                alphaCorrectedPaint.setXfermode(null);
            }
        }
    }
}
