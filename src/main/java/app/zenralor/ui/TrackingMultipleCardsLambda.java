/*
 * Sets up the multiple-cards tracking screen in two steps of one function type. Branch 0 wraps a
 * branch-1 lambda in the theme. Branch 1 collects the view model's state and hands each non-null
 * value to the fragment's renderState. Both branches skip through skipToGroupEnd when
 * shouldExecute declines.
 */
package app.zenralor.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.carddelivery4.TrackingBannerViewModel;
import app.common.util.CommonFactories;
import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.carddeliverytracking.presentation.state.TrackingMultipleCardsState;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.TrackingMultipleCardsFragment;

public final class TrackingMultipleCardsLambda implements Function2 {

    /**
     * 0 gives the themed wrapper; any other value gives the state-rendering body.
     */
    public final int $r8$classId;
    public final TrackingMultipleCardsFragment fragment;

    public TrackingMultipleCardsLambda(TrackingMultipleCardsFragment trackingMultipleCardsFragment, int i) {
        this.$r8$classId = i;
        this.fragment = trackingMultipleCardsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TrackingMultipleCardsFragment trackingMultipleCardsFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // For example, flags of 2 make the first argument false, so shouldExecute may
                // skip; flags of 0 or 1 make it true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.Theme(null, null, 0.0f, ComposerUtils.composableLambda(-1347446616, new TrackingMultipleCardsLambda(trackingMultipleCardsFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // collectAsState subscribes to the state flow inside this composition, so each
                    // new state value recomposes this branch.
                    TrackingMultipleCardsState trackingMultipleCardsState = (TrackingMultipleCardsState) CommonFactories.collectAsState(((TrackingBannerViewModel) trackingMultipleCardsFragment.viewModel.getValue()).state(), composer2).getValue();
                    if (trackingMultipleCardsState != null) {
                        // The null and non-null cases use different keys, so each outcome has its
                        // own group and switching between them replaces the other's content
                        // instead of reusing it.
                        composer2.startReplaceGroup(-1017680121);
                        trackingMultipleCardsFragment.renderState(trackingMultipleCardsState, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1017569606);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
