/*
 * Supplies the Compose content of the support screen. Kind 0 wraps a kind-1 instance through
 * ComposerUtils.rememberUpdatedFunction and places it in ViennaUiUtils.viennaSurface; kind 1 calls
 * SupportScreen.SupportHost with a single Function1 callback. That callback is an ActionFunction
 * bound to the fragment and kept in a composer slot. No view-model state is read here.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.actions4.ActionFunction;
import app.cache.state.ComposerUtils;
import app.codeword.ui.SupportScreen;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sso.presentation.ui.fragment.SupportFragment;

public final class SupportContent implements Function2 {

    public final SupportFragment fragment;
    /**
     * 0 picks the surface wrapper; any other value picks the SupportHost branch.
     */
    public final int kind;

    public SupportContent(SupportFragment fragment, int kind) {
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
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(-1447959414, new SupportContent(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // When the composer lets this group be skipped for these $changed bits, the
                // previous output stays.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    SupportFragment supportFragment = this.fragment;
                    boolean changed = $composer.changedInstance(supportFragment);
                    Object rememberedValue = $composer.rememberedValue();
                    // A new ActionFunction is made only on first composition or when the fragment
                    // instance has changed; otherwise SupportHost gets the remembered one.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionFunction(supportFragment, 13);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    SupportScreen.SupportHost((Function1) rememberedValue, $composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
