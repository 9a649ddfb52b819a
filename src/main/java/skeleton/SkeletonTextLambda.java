/*
 * Stores the width, height, style and changed flags of a SkeletonKt.SkeletonBlock call. When
 * invoked with a Composer it calls SkeletonBlock again with them and ignores the second argument.
 */
package skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

/** Restart block that re-runs {@link SkeletonKt#SkeletonBlock} on recomposition. */
public final class SkeletonTextLambda implements Function2 {
    public final float width;
    public final float height;
    public final ViennaSkeletonStyle style;
    public final int changedFlags;

    public SkeletonTextLambda(float width, float height, ViennaSkeletonStyle viennaSkeletonStyle, int changedFlags) {
        this.width = width;
        this.height = height;
        this.style = viennaSkeletonStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored flags before they go through k_2.w; this callee takes no
        // default mask.
        int changed = k_2.w(this.changedFlags | 0x1);
        SkeletonKt.SkeletonBlock(this.width, this.height, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
