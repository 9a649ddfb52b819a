/*
 * Supplies the Compose content of the restore-access screen in two stages chosen by kind. Kind 0
 * hands a kind-1 instance, wrapped by ComposerUtils.rememberUpdatedFunction, to
 * ViennaUiUtils.viennaSurface. Kind 1 reads RestoreAccessViewModel.state() through
 * CommonFactories.rememberLiveDataState. A non-null state is rendered by
 * ScreenComponents.renderSummary, whose events reach RestoreAccessViewModel.perform through a
 * function reference kept in the composer.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.RestoreAccessViewState;
import app.auth7.RestoreAccessViewModel;
import app.ixtario.content.ScreenComponents;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.RestoreAccessFragment;

public final class RestoreAccessContent implements Function2 {

    public final RestoreAccessFragment fragment;
    /**
     * Branch selector for invoke: 0 is the outer surface, and anything else is the inner screen.
     */
    public final int kind;

    public RestoreAccessContent(RestoreAccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // If the composer allows skipping for these $changed bits, the earlier output of
                // this group is kept.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(926266308, new RestoreAccessContent(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                // Both the state source and the perform target are read through this same Lazy, so
                // both refer to one view model.
                final Lazy<RestoreAccessViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    RestoreAccessViewState restoreaccessstate = (RestoreAccessViewState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    if (restoreaccessstate == null) {
                        // The empty and drawn branches use keys that differ by one, keeping their
                        // group contents apart when the state turns null or non-null.
                        $composer.startReplaceGroup(-765166707);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-765166706);
                        RestoreAccessViewModel viewModel = viewModelL.getValue();
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // A new reference is made only on first composition or when the view model
                        // instance has changed; otherwise it is reused, so renderSummary gets the
                        // same callback each time.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, RestoreAccessViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/RestoreAccessViewEvent;)V", 0, 15);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        ScreenComponents.renderSummary(restoreaccessstate, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
