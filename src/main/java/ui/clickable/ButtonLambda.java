/*
 * Captures every argument of a RuntimeUtils.clickableSurface call, so the same call can run again
 * each time this two-argument function is invoked with a Composer. Invoking it ignores the int it
 * is given. It forwards the stored values and the composer, with changed0 passed through k_2.w
 * after its lowest bit is set, and returns Unit.
 */
package ui.clickable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.compose6.BorderStroke;

import app.sort.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.common4.RuntimeUtils;

import app.cache.state.ComposableLambda;

public final class ButtonLambda implements Function2 {
    public final BorderStroke border;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambda content;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Indication indication;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ClickAction padding;
    public final Shape shape;
    /**
     * invoke ORs 1 into this value before passing it on, so bit 0 is always set on the way out; a
     * stored 4 becomes 5, and a stored 5 stays 5.
     */
    public final int changed0;
    /**
     * Forwarded unchanged on every invocation.
     */
    public final int defaults;

    /**
     * Stores each argument in the field of the same name without checks, so a null passes straight
     * through to clickableSurface.
     */
    public ButtonLambda(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, MutableInteractionSource interactionSource, Indication indication, boolean enabled, ClickAction padding, ComposableLambda content, int changed0, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.padding = padding;
        this.content = content;
        this.changed0 = changed0;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RuntimeUtils.clickableSurface(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, this.border, this.interactionSource, this.indication, this.enabled, this.padding, this.content, composer, k_2.w(this.changed0 | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
