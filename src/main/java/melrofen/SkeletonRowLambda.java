/*
 * Restart callback that SkeletonRow registers. When the runtime invokes it with a composer, it
 * calls SkeletonRow again with the four floats captured at registration, in constructor order, as
 * that row's height and three weights.
 */
package melrofen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonRowLambda implements Function2 {
    public final float $widthDp;
    public final float $heightF;
    public final float $widthFraction;
    public final float $topFraction;

    public SkeletonRowLambda(float widthDp, float heightF, float widthFraction, float topFraction, int changed) {
        this.$widthDp = widthDp;
        this.$heightF = heightF;
        this.$widthFraction = widthFraction;
        this.$topFraction = topFraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // 3511 is the callers' usual 3510 with bit 0 set, and it goes through k_2.w before
        // reaching SkeletonRow.
        BondCouponComposables.SkeletonRow(this.$widthDp, this.$heightF, this.$widthFraction, this.$topFraction, composer, k_2.w(3511));
        return Unit.INSTANCE;
    }
}
