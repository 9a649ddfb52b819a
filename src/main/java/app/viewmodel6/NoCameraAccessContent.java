/*
 * Supplies the Compose content of the no-camera-access screen. Kind 0 wraps a kind-1 instance
 * through ComposerUtils.rememberUpdatedFunction and places it inside ViennaUiUtils.viennaSurface;
 * kind 1 draws UiUtils.SettingsWriteSelfButtons. That screen reads no view-model state. It takes
 * two Function0 callbacks, each a ReceiverActionFunction bound to the fragment and remembered in
 * its own composer slot.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.navigation.route.ReceiverActionFunction;
import app.ui.vienna.ViennaUiUtils;
import app.ui.util.UiUtils;
import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.NoCameraAccessFragment;

public final class NoCameraAccessContent implements Function2 {

    public final NoCameraAccessFragment fragment;
    public final int kind;

    public NoCameraAccessContent(NoCameraAccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // When the composer says this group can be skipped for these $changed flags, the
                // previous output is kept.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(1071305136, new NoCameraAccessContent(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    NoCameraAccessFragment noCameraAccessFragment = this.fragment;
                    boolean changed = $composer.changedInstance(noCameraAccessFragment);
                    Object rememberedValue = $composer.rememberedValue();
                    // Read once and shared by both cache checks below.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The first slot is rebuilt only on first composition or when the fragment
                    // instance has changed.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReceiverActionFunction(noCameraAccessFragment, 28);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 rememberedValue2 = (Function0) (KFunction) rememberedValue;
                    // The second slot is read in the same fixed order as the first; swapping
                    // either remember step, or skipping one conditionally, would shift the
                    // positional slots and hand back the wrong callback.
                    changed = $composer.changedInstance(noCameraAccessFragment);
                    rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReceiverActionFunction(noCameraAccessFragment, 29);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The first argument is the callback built with 28, and the second is the one
                    // built with 29.
                    UiUtils.SettingsWriteSelfButtons(rememberedValue2, (Function0) (KFunction) rememberedValue, $composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
