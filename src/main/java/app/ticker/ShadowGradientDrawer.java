/*
 * Holds a TextPaint and two vertical gradients for ticker shadows. After shadowColor or
 * gradientHeight changes, updateShaders must be called to rebuild or drop the gradients.
 */
package app.ticker;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;

import ru.telvoro.elrarix.ui.view.ticker.shadows.TickerShadowDrawer;

public final class ShadowGradientDrawer implements TickerShadowDrawer {

    public final TextPaint paint;
    public LinearGradient fadeDownGradient;
    public LinearGradient fadeUpGradient;
    public float gradientHeight;
    public int shadowColor;

    public ShadowGradientDrawer () {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new TextPaint(1);
    }

    public final void updateShaders() {
        // No shadow without a color and a positive height.
        if (shadowColor == 0 || !(gradientHeight > 0.0f)) {
            fadeDownGradient = null;
            this.fadeUpGradient = null;
            return;
        }
        // fadeDown runs from the shadow color at y 0 to transparent at gradientHeight, and fadeUp
        // runs the other way. CLAMP holds the end colors beyond that span.
        fadeDownGradient = new LinearGradient(0.0f, 0.0f, 0.0f, gradientHeight, shadowColor, 0, Shader.TileMode.CLAMP);
        fadeUpGradient = new LinearGradient(0.0f, 0.0f, 0.0f, gradientHeight, 0, shadowColor, Shader.TileMode.CLAMP);
    }
}
