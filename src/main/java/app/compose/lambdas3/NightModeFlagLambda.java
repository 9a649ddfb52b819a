/*
 * Bound to a NightModeViewModel, it acts in one of two ways. In case 0 it is a two-Integer
 * callback that sends a ChangeFlagClick event to the view model. In case 1 it is a composable body
 * that renders NightModeScreen for that view model.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import profile.viewmodel.NightModeViewModel;

import ru.telvoro.profile.presentation.model.NightModeViewEvent;

public final class NightModeFlagLambda implements Function2 {
    public final int caseIndex;
    public final NightModeViewModel viewModel;

    public NightModeFlagLambda(NightModeViewModel nightModeViewModel) {
        this.caseIndex = 0;
        this.viewModel = nightModeViewModel;
    }

    /**
     * The int parameter is never read; it only picks this overload, which gives caseIndex 1.
     */
    public NightModeFlagLambda(NightModeViewModel nightModeViewModel, int i) {
        this.caseIndex = 1;
        this.viewModel = nightModeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        NightModeViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // The arguments are swapped when the event is built: the second Integer becomes
                // the event's first value and the first Integer becomes its second.
                viewModel.perform(new NightModeViewEvent.ChangeFlagClick(((Integer) obj2).intValue(), ((Integer) obj).intValue()));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                NightModeScreenKt.NightModeScreen(viewModel, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
