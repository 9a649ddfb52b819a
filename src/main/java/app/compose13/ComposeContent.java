/*
 * Captures the inputs of a subscription offer footer and, when Compose invokes it with a composer,
 * renders that footer through ScreenComponents using the stored values. It acts as a two-argument
 * composable lambda taking a composer and changed flags, and it always returns Unit.
 */
package app.compose13;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ixtario.content.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final String title;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final String subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final Modifier modifier;
    public final Function0 onClick;

    public ComposeContent(String title, long backgroundColor, long contentColor, long borderColor, String subtitle, boolean enabled, boolean loading, Modifier modifier, Function0 onClick, int mask) {
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The cast requires the changed argument to be a non-null Integer; anything else throws
        // before rendering starts.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flags passed on are computed from a fixed constant, not from the incoming changed
        // value, so the footer receives the same flags on every recomposition.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        ScreenComponents.renderSubscriptionOfferFooter(this.title, backgroundColor, contentColor, borderColor, subtitle, enabled, loading, modifier, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
