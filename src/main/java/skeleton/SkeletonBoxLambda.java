/*
 * Captures one SkeletonCards.SkeletonRow call. SkeletonRow builds an instance at the end of each
 * run and registers it through updateScope. invoke then calls SkeletonRow again with the stored
 * values and the Composer it is given, and ignores its second argument.
 */
package skeleton;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

/** Restart block that re-runs {@link SkeletonCards#SkeletonRow} on recomposition. */
public final class SkeletonBoxLambda implements Function2 {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final ViennaSkeletonStyle style;
    public final p2_2 padding;
    /**
     * The changed value SkeletonRow received, not the dirty bits it computed from it.
     */
    public final int changedFlags;

    public SkeletonBoxLambda(float width, float height, float cornerRadius, ViennaSkeletonStyle viennaSkeletonStyle, p2_2 padding, int changedFlags) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.style = viennaSkeletonStyle;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before the flags pass through k_2.w; SkeletonRow hands dirty & 1 to
        // shouldExecute along with its skip test.
        int changed = k_2.w(this.changedFlags | 0x1);
        SkeletonCards.SkeletonRow(this.width, this.height, this.cornerRadius, this.style, this.padding, composer, changed);
        return Unit.INSTANCE;
    }
}
