/*
 * Captures the arguments of one drawPaddedBox call so that a recomposition scope can invoke it
 * again as a two-argument function, passing the composer and a changed value.
 */
package app.lansadex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ui.geometry.BoxBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedBoxLambda implements Function2 {

    public final BoxBounds content;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final long color;
    public final Modifier modifier;

    public PaddedBoxLambda(BoxBounds content, float paddingStart, float paddingTop,
                           float paddingEnd, long color, Modifier modifier, int changedFlags) {
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        ((Integer) changed).getClass();
        int flags = k_2.w(3505);
        // The first argument must be a Composer; the stored fields are passed unchanged, and the
        // flags come from k_2.w.
        PaddedBox.drawPaddedBox(content, paddingStart, paddingTop, paddingEnd, color,
                modifier, (Composer) o, flags);
        return Unit.INSTANCE;
    }
}
