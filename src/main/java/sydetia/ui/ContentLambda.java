/*
 * Restartable composable body for one close-reason item. It captures the text, title, modifier,
 * colors, paddings, enabled flag and cancel callback. When invoked with a Composer and an Integer,
 * it calls CloseReasonScreenKt.CloseReasonItem again with those values.
 */
package sydetia.ui;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int text;
    public final String title;
    public final Modifier modifier;
    public final long primaryTextColor;
    public final long secondaryTextColor;
    public final p2_2 textLineBottomPaddings;
    public final boolean enabled;
    public final Function0 onCancelRequest;

    public ContentLambda(int text, String title, Modifier modifier, long primaryTextColor, long secondaryTextColor, p2_2 textLineBottomPaddings, boolean enabled, Function0 onCancelRequest, int changed) {
        this.text = text;
        this.title = title;
        this.modifier = modifier;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.textLineBottomPaddings = textLineBottomPaddings;
        this.enabled = enabled;
        this.onCancelRequest = onCancelRequest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedChanged = k_2.w(1769473);
        // Passes the captured fields on unchanged, so each recomposition draws the item with the
        // values fixed at construction; only the composer differs between calls.
        CloseReasonScreenKt.CloseReasonItem(this.text, this.title, this.modifier, this.primaryTextColor, this.secondaryTextColor, this.textLineBottomPaddings, this.enabled, this.onCancelRequest, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
