/*
 * Supplies the Compose content of the short-code screen. With kind 0, it passes a kind-1 instance,
 * wrapped by ComposerUtils.rememberUpdatedFunction, to ViennaUiUtils.viennaSurface. With kind 1,
 * it reads PinSetupViewModel.state() through CommonFactories.rememberLiveDataState. A non-null
 * state is shown by ShortCodeScreensKt.ShortCodeContent, with events sent to the view model's
 * perform method through a remembered function reference.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.ShortCodeViewState;
import app.auth7.PinSetupViewModel;
import app.cache.state.ComposerUtils;
import app.codeword.ui.ShortCodeScreensKt;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.ShortCodeFragment;

public final class ShortCodeContent implements Function2 {

    /**
     * 0 selects the surface wrapper; every other value selects the screen branch.
     */
    public final int kind;
    public final ShortCodeFragment fragment;

    public ShortCodeContent(ShortCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(-325106602, new ShortCodeContent(fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                // This Lazy view model is read twice below: once for the state and once as the
                // perform target.
                final Lazy<PinSetupViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // Skips the group when the composer permits it for the given $changed flags.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    ShortCodeViewState shortcodestate = (ShortCodeViewState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    // Here the non-null branch comes first; its replace-group key differs from the
                    // empty branch's key, so the two never share slots.
                    if (shortcodestate != null) {
                        $composer.startReplaceGroup(-99356952);
                        PinSetupViewModel viewModel = viewModelL.getValue();
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // The reference is built only on first composition or when the view model
                        // instance has changed, so ShortCodeContent receives the same callback
                        // across recompositions.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, PinSetupViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/ShortCodeViewEvent;)V", 0, 18);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        ShortCodeScreensKt.ShortCodeContent(shortcodestate, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        // A null state emits only an empty group and draws nothing.
                        $composer.startReplaceGroup(-99260852);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
