/*
 * Renders the RepositDetailsFragment screen as composable content at two levels, picked by
 * selector. Selector 0 draws a surface whose content is a remembered selector 1 instance. Selector
 * 1, or any other value, collects the view model's state and passes it, with an event callback, to
 * GarteRoStateHost.Content. The callback is a reference to the view model's perform method. It is
 * remembered across recompositions, so the same object reaches Content until the view model
 * instance changes.
 */
package gartero.ui.compose;

import androidx.compose.runtime.Composer;

import app.broker.notes.GarteRoViewModel;
import app.selvirel.ui.GarteRoStateHost;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import codeword.demo.ApiCallReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.gartero.presentation.model.GarteRoState;
import ru.telvoro.gartero.presentation.ui.fragment.RepositDetailsFragment;

public final class RepositDetailsLambda implements Function2 {
    public final int selector;
    /**
     * Source of the lazily created view model, which the inner level reads.
     */
    public final RepositDetailsFragment fragment;

    public RepositDetailsLambda(RepositDetailsFragment repositDetailsFragment, int i) {
        this.selector = i;
        this.fragment = repositDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same wrapping pattern as the other screen lambdas: a fixed-key remembered
                    // inner lambda becomes the surface content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberLambda(-900999724, new RepositDetailsLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // viewModel is a Lazy, so the view model is created on the first getValue, and the
                // same lazy is read twice below.
                Lazy lazy = this.fragment.viewModel;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // GarteRoState.Loading is passed as the initial value used before the state
                    // source provides one.
                    GarteRoState state = (GarteRoState) CommonFactories.collectAsState(((GarteRoViewModel) lazy.getValue()).state(), GarteRoState.Loading.INSTANCE, composer2, 48).getValue();
                    GarteRoViewModel viewModel = (GarteRoViewModel) lazy.getValue();
                    // changedInstance compares viewModel with the instance recorded in the
                    // previous composition.
                    boolean changed = composer2.changedInstance(viewModel);
                    Object remembered = composer2.rememberedValue();
                    // A new reference is stored only when J reports a change for viewModel or H
                    // returns the Composer.Companion.getEmpty() marker. Otherwise the held value is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // These strings name viewModel's perform(GarteRoEvent), so keep them
                        // in step if that method changes.
                        value = new ApiCallReference(1, viewModel, GarteRoViewModel.class, "perform", "perform(Lru/telvoro/gartero/presentation/model/GarteRoEvent;)V", 0, 5);
                        composer2.updateRememberedValue(value);
                    } else {
                        value = remembered;
                    }
                    // Content receives the collected state and the remembered callback. The cast
                    // relies on ApiCallReference being usable as a Function1.
                    GarteRoStateHost.Content(state, (Function1) value, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
