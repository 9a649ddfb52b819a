/*
 * Wraps a PointSelectionViewState in a two-argument function that takes a Composer and an int and
 * renders MapBottomSheetContent.PointDetailsOrPlaceholder for it, returning Unit. The one-argument
 * constructor sets variant 0, which may skip rendering; the two-argument constructor sets variant
 * 1, which renders on every call.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import delivery.pointselection.PointSelectionViewState;

public final class ContentPanel implements Function2 {


    /**
     * Holds 0 or 1 and is set only by which constructor ran; any non-zero value takes the default
     * branch.
     */
    public final int variant;
    public final PointSelectionViewState viewState;


    public ContentPanel(PointSelectionViewState viewState) {
        variant = 0;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                // The first argument is false only when the low two bits of i equal 2, as for i =
                // 6; when shouldExecute returns false, the group is skipped and nothing is
                // rendered.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    MapBottomSheetContent.PointDetailsOrPlaceholder(this.viewState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming int is only checked by the unboxing cast above and then ignored; a
                // fixed 1 goes through k_2.w instead.
                MapBottomSheetContent.PointDetailsOrPlaceholder(this.viewState, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    // The int parameter only selects this overload, which always uses the second variant
    public ContentPanel(PointSelectionViewState viewState, int i) {
        variant = 1;
        this.viewState = viewState;
    }
}
