/*
 * Captures every argument of a PullToRefreshLayout call so the call can be replayed later as a
 * two-argument function that takes a Composer and a change mask. The constructor stores the values
 * as given. Each invoke forwards them together with the Composer it receives, so every call uses
 * the same enabled flag, callback, modifier, colours and content.
 */
package app.compose17;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.common.ui.ComponentFactory2;

import app.cache.state.l_2;

public final class ComposableLambda implements Function2 {
    public final boolean $enabled;
    public final long $errorColor;
    public final long $loaderColor;
    public final Modifier $modifier;
    public final Function0 $onRefresh;
    public final boolean $refreshing;
    public final l_2 $content;
    public final int $$changed;
    public final int $$default;

    public ComposableLambda(boolean enabled, Function0 onRefresh, Modifier modifier, boolean refreshing, long loaderColor, long errorColor, l_2 content, int changed, int defaultFlags) {
        this.$enabled = enabled;
        this.$onRefresh = onRefresh;
        this.$modifier = modifier;
        this.$refreshing = refreshing;
        this.$loaderColor = loaderColor;
        this.$errorColor = errorColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming change mask is unboxed but not used. Instead the stored mask is ORed with 1
        // before going through k_2.w, so a stored 6 becomes 7.
        int changedFlags = k_2.w(this.$$changed | 1);
        ComponentFactory2.PullToRefreshLayout(this.$enabled, this.$onRefresh, this.$modifier, this.$refreshing, this.$loaderColor, this.$errorColor, this.$content, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
