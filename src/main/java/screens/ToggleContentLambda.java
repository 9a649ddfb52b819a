/*
 * Callback that, given a Composer, calls FilterScreensKt.TwoPaneLayout with the captured
 * showControls flag, the width and the two ComposableLambda contents, returning Unit each time.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean $showControls;

    public final float $width;

    public final ComposableLambda $splitContent;

    public final ComposableLambda $listContent;

    public ToggleContentLambda(boolean showControls, float width, ComposableLambda splitContent, ComposableLambda listContent, int changed) {
        this.$showControls = showControls;
        this.$width = width;
        this.$splitContent = splitContent;
        this.$listContent = listContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Arguments keep the constructor's order, with split content before list content, and the
        // trailing flag argument is computed from the fixed constant 3457 on every call.
        FilterScreensKt.TwoPaneLayout(this.$showControls, this.$width, this.$splitContent, this.$listContent, composer, k_2.w(3457));
        return Unit.INSTANCE;
    }
}
