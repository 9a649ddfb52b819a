/*
 * Composable-lambda adapter that ignores the incoming mask and forwards its stored size, click
 * handler, modifier and content to ClickableContainer, together with a mask derived from
 * changedFlags.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;

public final class SizedClickableLambda implements Function2 {
    public final ComposableLambda content;
    public final int changedFlags;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final Modifier modifier;

    public SizedClickableLambda(float width, float height, Function0 onClick, Modifier modifier, ComposableLambda content, int changedFlags) {
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // ORing in 1 sets the lowest bit before conversion: a changedFlags of 6 becomes 7, and 7
        // stays 7.
        int updated = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
        UcardComponentsKt.ClickableContainer(this.width, this.height, this.onClick, this.modifier, this.content, composer2, updated);
        return Unit.INSTANCE;
    }
}
