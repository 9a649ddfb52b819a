/*
 * Stores the modifier, width, height, changed flags and default mask of a SizedBoxKt.SizedBox
 * call, and replays that call with the Composer passed to invoke. The second invoke argument is
 * ignored.
 */
package skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sizedbox.SizedBoxKt;

/** Restart block that re-runs {@link SizedBoxKt#SizedBox} on recomposition. */
public final class SpacerSkeletonLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final int changedFlags;
    /**
     * Passed back as given; only changedFlags is altered before the call.
     */
    public final int defaultFlags;

    public SpacerSkeletonLambda(Modifier modifier, float width, float height, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on changedFlags before k_2.w, the same step every restart block in this
        // package takes.
        int changed = k_2.w(this.changedFlags | 0x1);
        SizedBoxKt.SizedBox(this.modifier, this.width, this.height, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
