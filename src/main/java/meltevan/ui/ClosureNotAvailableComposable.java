/*
 * Builds the Compose content for a ClosureNotAvailableBottomFragment in two stages chosen by mode.
 * Mode 0 draws a viennaSurface whose content lambda is a mode-1 instance for the same fragment.
 * That lambda is kept across recompositions by rememberUpdatedFunction under the fixed key
 * 116490946. Any other mode draws FindOfficeButton, whose click handler is a SwitchFunction built
 * from the fragment and kept in the composer's remembered slot. Both stages return Unit and skip
 * their body when the composer says it need not run.
 */
package meltevan.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalnorix.presentation.ui.fragment.ClosureNotAvailableBottomFragment;

import app.ralmeto.ui.FindOfficeComponents;

import app.bottomsheet4.SwitchFunction;

import app.cache.state.ComposerUtils;

import app.ui.vienna.ViennaUiUtils;

public final class ClosureNotAvailableComposable implements Function2 {
    /**
     * Selects the branch of invoke: 0 for the surface wrapper, any other value for the button.
     * This file itself only creates the nested instance with mode 1.
     */
    public final int mode;

    public final ClosureNotAvailableBottomFragment fragment;

    public ClosureNotAvailableComposable(ClosureNotAvailableBottomFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the caller reports unchanged inputs
                // and shouldExecute may decline. skipToGroupEnd then keeps the UI emitted earlier
                // instead of rebuilding it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                     // The content lambda wraps a new mode-1 instance, but rememberUpdatedFunction
                     // gets the same key on every pass, so the composer can keep one lambda for
                     // this position.
                     ViennaUiUtils.viennaSurface(
                            null,
                             null,
                             0.0f,
                             ComposerUtils.rememberUpdatedFunction(
                                   116490946,
                                   new ClosureNotAvailableComposable(this.fragment, 1),
                                     composer
                             ),
                             composer,
                             3072,
                             7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip rule as mode 0: bits 0 and 1 of changed decide whether the button is
                // emitted again or the previous group is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ClosureNotAvailableBottomFragment closureNotAvailableBottomFragment = this.fragment;
                    // A new SwitchFunction is created and stored with composer.updateRememberedValue only when
                    // composer.changedInstance(fragment) is true or composer.rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the
                    // value from composer.rememberedValue() is reused as the click handler.
                    boolean fragmentChanged = composer.changedInstance(closureNotAvailableBottomFragment);
                    Object onClick = composer.rememberedValue();
                    if (fragmentChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SwitchFunction(closureNotAvailableBottomFragment, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    FindOfficeComponents.FindOfficeButton((Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
