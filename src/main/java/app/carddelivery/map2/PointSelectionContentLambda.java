/*
 * Builds the point selection screen's Compose content in two stages chosen by the variant number.
 * Variant 0 reads the system bar insets and the current density, hands the resulting bottom inset
 * to the fragment, then puts a new instance of this class with variant 1 inside a themed
 * container. That inner stage reads the view model's state and draws the list content only when a
 * state value is present. Both stages skip to the group end when the composer reports that nothing
 * needs to run.
 */
package app.carddelivery.map2;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import app.brokerage.CompositionLocals2;

import app.cache.state.ComposerUtils;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;

import app.ui.vienna.ViennaUiUtils;

import app.common.util.CommonFactories;

import carddelivery.pointselection2.PointSelectionViewState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class PointSelectionContentLambda implements Function2 {
    public final int variant;
    public final PointSelectionFragment fragment;

    public PointSelectionContentLambda(PointSelectionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PointSelectionFragment fragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The replace group with a fixed key brackets only the density and inset
                    // reads; it must be closed by endReplaceGroup before setBottomInset and the
                    // container call.
                    composer.startReplaceGroup(-544816128);
                    Density density = (Density) composer.consume(CompositionLocals2.localDensity);
                    // Reading the holder map makes sure the insets holder class is initialised
                    WeakHashMap insetsHolders = o3_2.w;
                    float bottomInsetPx = density.B1(j2_2.f(CurrentWindowInsets.systemBars(composer), composer).a());
                    composer.endReplaceGroup();
                    // The cast truncates toward zero, e.g. 47.9 becomes 47, and the fragment
                    // receives the value on every composition that runs this branch.
                    fragment.setBottomInset((int) bottomInsetPx);
                    // The container's content is this class again with variant 1, passed through
                    // rememberComposableLambda under a fixed key; 3072 and 7 are passed on
                    // unchanged as the container's last two arguments.
                    ViennaUiUtils.themedContainer(null, null, 0.0F, CommonFactories.rememberComposableLambda(1337102376, new PointSelectionContentLambda(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reads the current value of the view model's state through collectAsState;
                    // until a non-null state is present nothing is drawn.
                    PointSelectionViewState value = (PointSelectionViewState) ComposerUtils.collectAsState(fragment.getViewModel().state(), composer).getValue();
                    if (value != null) {
                        composer.startReplaceGroup(2090287543);
                        fragment.listContent(value, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        // The empty branch still opens and closes a group with its own key, so the
                        // null and non-null cases each keep a distinct, balanced group.
                        composer.startReplaceGroup(2090351930);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
