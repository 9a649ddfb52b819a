/*
 * Supplies the Compose content of the we-never-met screen. Kind 0 wraps a kind-1 instance through
 * ComposerUtils.rememberUpdatedFunction inside ViennaUiUtils.viennaSurface. Kind 1 calls
 * ComposeUtils.SsoWeNeverMetContent with two remembered WeNeverMetActions callbacks built from the
 * same fragment. The first callback, kind 0, restarts and re-routes the app; the second, kind 1,
 * navigates back.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.shared.ui.ComposeUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sso.ConfigsActions;
import ru.telvoro.sso.presentation.ui.fragment.WeNeverMetFragment;

public final class WeNeverMetContent implements Function2 {

    public final WeNeverMetFragment fragment;
    public final int kind;

    public WeNeverMetContent(WeNeverMetFragment fragment, int kind) {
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
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(823116848, new WeNeverMetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // If $changed lets the composer skip this group, the previous output is kept.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    WeNeverMetFragment weNeverMetFragment = this.fragment;
                    // resolves the configs dependency
                    ((ConfigsActions) weNeverMetFragment.configsActionsLazy.getValue()).getClass();
                    boolean changed = $composer.changedInstance(weNeverMetFragment);
                    Object rememberedValue = $composer.rememberedValue();
                    // One empty-marker lookup serves both cache checks.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The first slot holds the restart action; it is rebuilt only on first
                    // composition or when the fragment instance has changed.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new WeNeverMetActions(weNeverMetFragment, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 rememberedValue2 = (Function0) rememberedValue;
                    // The second slot holds the back action; the two remember steps must stay in
                    // this order because slots are matched by position.
                    changed = $composer.changedInstance(weNeverMetFragment);
                    rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new WeNeverMetActions(weNeverMetFragment, 1);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The restart action goes in the third argument and the back action in the
                    // fourth.
                    ComposeUtils.SsoWeNeverMetContent(0, $composer, rememberedValue2, (Function0) rememberedValue, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
