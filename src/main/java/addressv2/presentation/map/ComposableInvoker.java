/*
 * Adapts a Compose slot that receives a Composer into a call on one of two screens, using the held
 * MapViewModel: id 0 renders MapScreen and any other id renders FilterPanel.
 */
package addressv2.presentation.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.map2.MapViewModel;
import app.map.filters.FilterScreenKt;

public final class ComposableInvoker implements Function2 {
    public final int id;
    public final MapViewModel viewModel;

    /**
     * The selector id comes from the third argument, i2, and the view model is shared by both
     * branches.
     */
    public ComposableInvoker(MapViewModel mapViewModel, int i, int i2) {
        this.id = i2;
        this.viewModel = mapViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer, or the cast throws ClassCastException; the
        // second argument is not read.
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                MapScreenKt.MapScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                FilterScreenKt.FilterPanel(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
