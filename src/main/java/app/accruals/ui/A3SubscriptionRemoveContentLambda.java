/*
 * Renders the subscription removal screen of A3SubscriptionRemoveFragment as composable content.
 * Index 0 draws a surface whose content is a new instance of this class with index 1. Any other
 * index reads the SubscriptionRemoveViewModel state and, when it is non-null, shows the removal
 * screen with the view model's perform method as its event handler. The view model comes from the
 * fragment's Lazy presenter, so it is created on first use and shared afterwards.
 */
package app.accruals.ui;

import app.ui.compose.EventHandlerRef;

import app.common.util.CommonFactories;

import androidx.compose.runtime.Composer;

import accruals.viewmodel.SubscriptionRemoveViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState;
import ru.telvoro.accruals.presentation.ui.fragment.A3SubscriptionRemoveFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import accruals.ui.A3SubscriptionRemoveScreens;

public final class A3SubscriptionRemoveContentLambda implements Function2 {
    /**
     * 0 selects the surface wrapper; every other value selects the state-driven screen.
     */
    public final int index;
    public final A3SubscriptionRemoveFragment fragment;

    public A3SubscriptionRemoveContentLambda(A3SubscriptionRemoveFragment a3SubscriptionRemoveFragment, int i) {
        this.index = i;
        this.fragment = a3SubscriptionRemoveFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // When the low two bits of changed equal 2 the caller reported no change; a
                    // skipped body still calls skipToGroupEnd so the composer's groups stay
                    // balanced.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1132008735, new A3SubscriptionRemoveContentLambda(fragment, 1), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Lazy presenter = fragment.presenter;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        A3SubscriptionRemoveViewState a3SubscriptionRemoveViewState = (A3SubscriptionRemoveViewState) CommonFactories.rememberLiveDataState(((SubscriptionRemoveViewModel) presenter.getValue())
                                .state(), composer).getValue();
                        // A null state shows nothing, but each branch still opens and closes a
                        // replace group under its own key, so the slot structure stays consistent
                        // as the state appears or disappears.
                        if (a3SubscriptionRemoveViewState != null) {
                            composer.startReplaceGroup(-410873042);
                            SubscriptionRemoveViewModel viewModel = (SubscriptionRemoveViewModel) presenter.getValue();
                            boolean changedInstance = composer.changedInstance(viewModel);
                            Object onEvent = composer.rememberedValue();
                            // The handler is rebuilt only when the view model instance changed or
                            // no value was stored yet, so the screen gets a stable reference
                            // across recompositions.
                            if (changedInstance || onEvent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                EventHandlerRef performRef = new EventHandlerRef(1, viewModel, SubscriptionRemoveViewModel.class, "perform",
                                        "perform(Lru/telvoro/accruals/presentation/model/A3SubscriptionRemoveEvent;)V",
                                        0, 15);
                                composer.updateRememberedValue(performRef);
                                onEvent = performRef;
                            }
                            A3SubscriptionRemoveScreens.showSubscriptionRemoveScreen(a3SubscriptionRemoveViewState, (Function1) (KFunction) onEvent, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-410699101);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
