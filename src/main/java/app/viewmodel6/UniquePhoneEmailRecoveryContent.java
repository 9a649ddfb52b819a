/*
 * Supplies the Compose content of the email-recovery screen for the unique-phone case. Kind 0 puts
 * a kind-1 instance, wrapped by ComposerUtils.rememberUpdatedFunction, inside
 * ViennaUiUtils.viennaSurface. Kind 1 collects UniquePhoneEmailRecoveryViewModel.state() via
 * CommonFactories.rememberLiveDataState. Only a non-null state is drawn, by
 * EmailRecoveryScreenKt.EmailRecoveryScreen, and its events go to the view model's perform method
 * through a cached function reference.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.UniquePhoneEmailRecoveryState;
import app.auth7.UniquePhoneEmailRecoveryViewModel;
import app.cache.state.ComposerUtils;
import app.codeword.ui.EmailRecoveryScreenKt;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.UniquePhoneEmailRecoveryFragment;

public final class UniquePhoneEmailRecoveryContent implements Function2 {

    /**
     * Chooses the branch of invoke; only 0 is matched, and all other values render the screen.
     */
    public final int kind;
    public final UniquePhoneEmailRecoveryFragment fragment;

    public UniquePhoneEmailRecoveryContent(UniquePhoneEmailRecoveryFragment fragment, int kind) {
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
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(-597766800, new UniquePhoneEmailRecoveryContent(fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                // Both the observed state and the perform target come from this one Lazy.
                final Lazy<UniquePhoneEmailRecoveryViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // The composer may skip this group based on $changed; it then keeps the output
                // from the last composition.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    UniquePhoneEmailRecoveryState uniquephoneemailrecoverystate = (UniquePhoneEmailRecoveryState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    // A null state produces only an empty replace group; the non-null branch uses
                    // a key one higher, so the groups stay separate when the state flips.
                    if (uniquephoneemailrecoverystate == null) {
                        $composer.startReplaceGroup(-1136216712);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1136216711);
                        UniquePhoneEmailRecoveryViewModel viewModel = viewModelL.getValue();
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // The reference is replaced only when the view model instance has changed
                        // or the slot is empty on first composition; otherwise EmailRecoveryScreen
                        // receives the same callback object.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, UniquePhoneEmailRecoveryViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/UniquePhoneEmailRecoveryEvent;)V", 0, 20);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        EmailRecoveryScreenKt.EmailRecoveryScreen(uniquephoneemailrecoverystate, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
