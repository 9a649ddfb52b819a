/*
 * Character style that, each time the text paint's draw state is updated, applies a fixed alpha
 * and then sets the paint's shader to the current value held by shaderState. That holder is built
 * from an ActionDispatcher bound to this span. A separate mutable sizeState starts with an unknown
 * size.
 */
package app.drawing;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.k_2;

import app.action2.ActionDispatcher;

import brush.BrushStyle;

import geometry.OffsetUtils;

import textrender.TextPaintUtils;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final BrushStyle brush;
    // both packed halves are NaN: no size known yet
    public final MutableState sizeState = k_2.o(new OffsetUtils(9205357640488583168L));
    /**
     * The shader is read from this holder on every updateDrawState call, so the paint picks up the
     * holder's current value instead of a copy taken at construction.
     */
    public final j0_2 shaderState = k_2.g(new ActionDispatcher(this, 11));

    public GradientTextStyle(BrushStyle brush2, float alpha2) {
        this.brush = brush2;
        this.alpha = alpha2;
    }

    public void updateDrawState(TextPaint textPaint) {
        TextPaintUtils.applyAlpha(textPaint, this.alpha);
        // The cast accepts null, and Paint.setShader(null) removes any shader left on the paint by
        // earlier drawing.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
