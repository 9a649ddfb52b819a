/*
 * Compose content lambda that forwards to one of the fragment's composable builders (list, map or
 * bottom sheet) for a fixed view state, chosen by the variant number given at construction.
 * Variants 0 to 2 always call their builder and pass the result of k_2.w(9) as the third argument.
 * Variant 3 and every higher number first ask the composer whether to run, pass 8, and otherwise
 * skip to the group end.
 */
package app.carddelivery.map2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import carddelivery.pointselection2.PointSelectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;

public final class PointSelectionComposeLambda implements Function2 {
    public final int variant;
    public final PointSelectionFragment fragment;
    public final PointSelectionViewState viewState;

    public PointSelectionComposeLambda(PointSelectionFragment fragment, PointSelectionViewState pointSelectionViewState, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.viewState = pointSelectionViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed-flags integer. Only variant 3 and the default branch
        // unbox it, so variants 0 to 2 never read it and are unaffected if it is null.
        Integer num = (Integer) obj2;
        switch (this.variant) {
            case 0:
                this.fragment.listContent(this.viewState, composer, k_2.w(9));
                return Unit.INSTANCE;
            case 1:
                this.fragment.mapContent(this.viewState, composer, k_2.w(9));
                return Unit.INSTANCE;
            case 2:
                this.fragment.bottomSheetContent(this.viewState, composer, k_2.w(9));
                return Unit.INSTANCE;
            case 3:
                int intValue = num.intValue();
                // Runs the body unless the two lowest bits equal 2, and forwards bit 0 as the
                // second argument. For example, a changed value of 2 skips, while 0, 1 or 3 run
                // the bottom sheet content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.fragment.bottomSheetContent(this.viewState, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant outside 0 to 3, not just 4, lands here and draws the map content.
            default:
                int changed = num.intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.fragment.mapContent(this.viewState, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public PointSelectionComposeLambda(PointSelectionFragment fragment, PointSelectionViewState pointSelectionViewState, int flags, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.viewState = pointSelectionViewState;
    }
}
