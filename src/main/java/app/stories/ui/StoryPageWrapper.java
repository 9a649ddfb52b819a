/*
 * Recomposition lambda that calls StoryProgressBars again with the count, index, flags, duration,
 * completion callback and modifier captured when it was built.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryPageWrapper implements Function2 {
    public final int count;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final long duration;
    public final Function0 onComplete;
    public final Modifier modifier;
    public final int changed;

    public StoryPageWrapper(int i, int i2, boolean z, boolean z2, long j, Function0 function0, Modifier modifier, int i3) {
        this.count = i;
        this.index = i2;
        this.enabled = z;
        this.visible = z2;
        this.duration = j;
        this.onComplete = function0;
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Composer is used, but the incoming flag integer is ignored. The changed
        // value gets its low bit set first, so 0 becomes 1 and 4 becomes 5 before
        // updateChangedFlags.
        StoryPageComposables.StoryProgressBars(this.count, this.index, this.enabled, this.visible, this.duration, this.onComplete, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
