/*
 * Restart callback for PagingContent.BoxedContent: it captures one call's arguments and, when
 * invoked with a Composer, calls BoxedContent again with them. The modifier, enabled and elevation
 * it receives are the values after defaults were applied, so a restart reuses them.
 */
package app.ui.content3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class BoxedContentLambda implements Function2 {
    public final Modifier modifier;
    public final BottomSheetNavigator2 host;
    public final boolean enabled;
    public final Shape shape;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final l_2 content;

    /**
     * changed is accepted but not kept; each restart supplies its own flags through k_2.w.
     */
    public BoxedContentLambda(BottomSheetNavigator2 bottomSheetNavigator2, Modifier modifier, boolean enabled, Shape shape, float elevation, long containerColor, long contentColor, long borderColor, l_2 content, int changed) {
        this.host = bottomSheetNavigator2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PagingContent.BoxedContent(this.host, this.modifier, this.enabled, this.shape, this.elevation, this.containerColor, this.contentColor, this.borderColor, this.content, composer, k_2.w(100663305));
        return Unit.INSTANCE;
    }
}
