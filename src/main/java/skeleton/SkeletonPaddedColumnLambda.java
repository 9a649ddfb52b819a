/*
 * Captures one SkeletonLayouts.SkeletonPaddedColumn call so the runtime can replay it. That method
 * builds an instance after endRestartGroup and registers it with updateScope. invoke calls it
 * again with the stored arguments and the current Composer, ignoring the second argument.
 */
package skeleton;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

/** Restart block that re-runs {@link SkeletonLayouts#SkeletonPaddedColumn} on recomposition. */
public final class SkeletonPaddedColumnLambda implements Function2 {
    public final Modifier modifier;
    public final PaddingValues paddingValues;
    public final ViennaSkeletonStyle style;
    /**
     * width, height and cornerRadius may already hold the defaults 64, 0.5F and 18 resolved by
     * SkeletonPaddedColumn.
     */
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final int changedFlags;
    /**
     * Replayed unchanged. SkeletonPaddedColumn keeps the stored values instead of re-defaulting
     * only when its changed has bit 0 set and getDefaultsInvalid() is false.
     */
    public final int defaultFlags;

    public SkeletonPaddedColumnLambda(Modifier modifier, PaddingValues paddingValues, ViennaSkeletonStyle viennaSkeletonStyle, float width, float height, float cornerRadius, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.style = viennaSkeletonStyle;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = k_2.w(this.changedFlags | 0x1);
        SkeletonLayouts.SkeletonPaddedColumn(this.modifier, this.paddingValues, this.style, this.width, this.height, this.cornerRadius, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
