/*
 * Supplies the Compose content of the login-input screen, split by kind into two calls. Kind 0
 * wraps a kind-1 instance of this class through ComposerUtils.rememberUpdatedFunction and hands it
 * to ViennaUiUtils.viennaSurface as the body. Kind 1 reads NonUniquePhoneViewModel.state() via
 * CommonFactories.rememberLiveDataState. When that state is non-null, it renders
 * LoginScreens.screenContent with a remembered reference to the view model's perform method, so
 * user events go back to that view model.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.InputLoginState;
import app.auth7.NonUniquePhoneViewModel;
import app.codeword.ui.LoginScreens;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.InputLoginFragment;

public final class InputLoginContent implements Function2 {

    /**
     * Only 0 is matched explicitly; every other value falls into the inner screen branch.
     */
    public final int kind;
    public final InputLoginFragment fragment;

    public InputLoginContent(InputLoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // Skips this group when the composer allows it for the given $changed bits,
                // reusing the previous composition.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(-2020522160, new InputLoginContent(fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                final Lazy<NonUniquePhoneViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    InputLoginState inputloginstate = (InputLoginState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    // A null state emits an empty replace group; the non-null case uses a
                    // different key, so each branch keeps its own slots.
                    if (inputloginstate == null) {
                        $composer.startReplaceGroup(591097008);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(591097009);
                        NonUniquePhoneViewModel viewModel = viewModelL.getValue();
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // The reference is cached in the composer's slot table and replaced only
                        // when the view model instance differs or nothing was stored yet, so
                        // recomposition reuses the same callback.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, NonUniquePhoneViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/InputLoginEvent;)V", 0, 10);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        LoginScreens.screenContent(inputloginstate, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
