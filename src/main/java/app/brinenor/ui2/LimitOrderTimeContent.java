/*
 * Composable content for the limit-order time screen, used as a Compose lambda taking a Composer
 * and a changed-flags Integer. Variant 0 is the outer content: it builds a variant-1 instance for
 * the same fragment and hands it, wrapped by ComposerUtils.rememberUpdatedFunction, to
 * ViennaUiUtils.viennaSurface. Variant 1 is the inner content: it resolves the fragment's lazily
 * created view model, observes its state LiveData and renders LoanComponents.ActionsRow with that
 * state and a remembered reference to the view model's perform method. Both variants return Unit,
 * and they skip their group through skipToGroupEnd when composer.shouldExecute returns false.
 */
package app.brinenor.ui2;

import androidx.compose.runtime.Composer;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.brinenor.presentation.ui.fragment.LimitOrderTimeFragment;

import app.budget.ui.LoanComponents;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import brinenor.limitorder.LimitOrderTimeState;
import brinenor.limitorder.LimitOrderTimeViewModel;

import pelbezo.mock.MockRouteFunction;

public final class LimitOrderTimeContent implements Function2 {
    /**
     * 0 selects the outer surface content, and any other value selects the inner actions row.
     */
    public final int variant;
    public final LimitOrderTimeFragment fragment;

    public LimitOrderTimeContent(LimitOrderTimeFragment limitOrderTimeFragment, int i) {
        this.variant = i;
        this.fragment = limitOrderTimeFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The check passed in is whether the low two bits of the changed flags differ from
                // 2, along with the lowest bit.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LimitOrderTimeContent innerContent = new LimitOrderTimeContent(this.fragment, 1);
                    // Each call builds a fresh inner instance, and the rememberUpdatedFunction
                    // wrapper is what carries it into the surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-760141729, innerContent, composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Lazy lazy = this.fragment.viewModel;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // State is read through rememberLiveDataState, so new values emitted by the
                    // view model's state LiveData reach this content.
                    LimitOrderTimeState state = (LimitOrderTimeState) CommonFactories.rememberLiveDataState(((LimitOrderTimeViewModel) lazy.getValue()).state(), composer).getValue();
                    LimitOrderTimeViewModel limitOrderTimeViewModel = (LimitOrderTimeViewModel) lazy.getValue();
                    // Checking the view model instance lets a replaced view model invalidate the
                    // remembered callback.
                    boolean changed = composer.changedInstance(limitOrderTimeViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new perform reference is built only when J reports a change or H gave Composer.Companion.getEmpty().
                    // It is then passed to B; otherwise the value from H is reused, so ActionsRow
                    // keeps the same callback.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // A function reference bound to this view model's
                        // perform(LimitOrderTimeEvent) method, cast below to Function1 so
                        // ActionsRow can send events with it.
                        MockRouteFunction mockRouteFunction = new MockRouteFunction(1, limitOrderTimeViewModel, LimitOrderTimeViewModel.class, "perform", "perform(Lru/telvoro/brinenor/presentation/ui/viewmodel/limit/LimitOrderTimeEvent;)V", 0, 13);
                        composer.updateRememberedValue(mockRouteFunction);
                        remembered = mockRouteFunction;
                    }
                    LoanComponents.ActionsRow(state, (Function1) ((KFunction) remembered), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
