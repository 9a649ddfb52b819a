/*
 * Renders either an offer carousel (switchId 0) or a story row (any other value) from a modifier,
 * a list and a flag, chosen by the caller through the last constructor argument. Unlike the other
 * lambdas here, it keeps the changed value and sets bit 0 on it before computing flags. For
 * example, changed 4 becomes 5, which is passed to updateChangedFlags.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose13.StoriesKt;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    public final Modifier modifier;
    public final List items;
    public final boolean flag;
    /**
     * Stored so that each invocation can OR in 1 and derive the flags from the caller's value.
     */
    public final int changed;

    public ComposableContentLambda(Modifier modifier, List items, boolean flag, int changed, int switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.items = items;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.switchId) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order is modifier, list, flag, composer, flags, the same as
                // StoryRow below.
                OfferCarouselKt.OfferCarousel(this.modifier, this.items, this.flag, composer, flags);
                return Unit.INSTANCE;
            default:
                int storyFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoriesKt.StoryRow(this.modifier, this.items, this.flag, composer, storyFlags);
                return Unit.INSTANCE;
        }
    }
}
