/*
 * Supplies the Compose content of the email-recovery screen for the non-unique-phone case, in two
 * steps picked by kind. Kind 0 wraps a kind-1 instance via ComposerUtils.rememberUpdatedFunction
 * and passes it to ViennaUiUtils.viennaSurface. Kind 1 observes RecoveryEmailViewModel.state()
 * through CommonFactories.rememberLiveDataState. Only a non-null state is drawn, by
 * RecoveryScreens.recoveryScreen, whose events are routed to the view model's perform method
 * through a remembered function reference.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.events.NonUniquePhoneEmailRecoveryState;
import app.auth7.RecoveryEmailViewModel;
import app.codeword.ui.RecoveryScreens;
import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.NonUniquePhoneEmailRecoveryFragment;

public final class NonUniquePhoneEmailRecoveryContent implements Function2 {

    public final int kind;
    /**
     * Supplies the lazily created RecoveryEmailViewModel that the inner branch reads.
     */
    public final NonUniquePhoneEmailRecoveryFragment fragment;

    public NonUniquePhoneEmailRecoveryContent(NonUniquePhoneEmailRecoveryFragment fragment, int kind) {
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
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(1123413478, new NonUniquePhoneEmailRecoveryContent(fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                final Lazy<RecoveryEmailViewModel> viewModelL = this.fragment.viewModelLazy;
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // Uses the $changed bits to let the composer skip this group, keeping its prior
                // output.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    NonUniquePhoneEmailRecoveryState nonUniquePhoneEmailRecoveryState = (NonUniquePhoneEmailRecoveryState) CommonFactories.rememberLiveDataState(viewModelL.getValue().state(), $composer).getValue();
                    // While the state is null, only an empty replace group is emitted; the
                    // neighbouring key marks the drawn branch, so the composer treats the two as
                    // different groups.
                    if (nonUniquePhoneEmailRecoveryState == null) {
                        $composer.startReplaceGroup(1225865631);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1225865632);
                        RecoveryEmailViewModel viewModel = viewModelL.getValue();
                        // changedInstance compares the view model with the instance recorded in
                        // the previous composition.
                        boolean changed = $composer.changedInstance(viewModel);
                        Object rememberedValue = $composer.rememberedValue();
                        // The reference is rebuilt when that check reports a change, or on first
                        // use when the slot holds the empty marker; otherwise the cached reference
                        // is reused.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new RestApiFunctionReference(1, viewModel, RecoveryEmailViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/NonUniquePhoneEmailRecoveryEvent;)V", 0, 11);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        RecoveryScreens.recoveryScreen(nonUniquePhoneEmailRecoveryState, (Function1) (KFunction) rememberedValue, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
