/*
 * Supplies the Compose content of the error-template screen in two stages chosen by kind. Kind 0
 * wraps a kind-1 copy of itself with ComposerUtils.rememberUpdatedFunction and puts it inside
 * ViennaUiUtils.viennaSurface. The kind-1 call reads ErrorViewModel.state() through
 * CommonFactories.rememberLiveDataState. Once that state is non-null, it draws
 * ComposeUtils.SsoErrorContent and gives it a cached reference to the view model's perform method
 * as its event handler.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.ErrorTemplateViewState;
import app.auth7.ErrorViewModel;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.helpers2.ComposeUtils;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.ErrorTemplateFragment;

public final class ErrorTemplateContent implements Function2 {

    /**
     * 0 selects the outer surface branch; any other value selects the inner screen branch.
     */
    public final int kind;
    public final ErrorTemplateFragment fragment;

    public ErrorTemplateContent(ErrorTemplateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // If the composer reports from $changed that this group may be skipped,
                // skipToGroupEnd keeps the earlier output instead of emitting it again.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(-721231452, new ErrorTemplateContent(fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                final Lazy<ErrorViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    ErrorTemplateViewState errorstate = (ErrorTemplateViewState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    // The empty and rendered branches sit in replace groups with distinct keys, so
                    // switching between a null and a non-null state does not mix up their slots.
                    if (errorstate == null) {
                        $composer.startReplaceGroup(1515307887);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1515307888);
                        ErrorViewModel viewModel = viewModelL.getValue();
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // A new perform reference is built only on first composition, when the
                        // slot is still empty, or when the view model instance has changed;
                        // otherwise the remembered one is passed again.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, ErrorViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/ErrorTemplateViewEvent;)V", 0, 9);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeUtils.SsoErrorContent(errorstate, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
