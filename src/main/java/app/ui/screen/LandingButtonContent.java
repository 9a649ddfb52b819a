/*
 * Compose content lambda for the welcome landing screen, with two modes chosen by which
 * constructor was used. Mode 0 renders one button titled from a string resource. Its click runs a
 * remembered EventCallback wrapping onClick, and its loading state follows
 * content.isButtonLoading. Mode 1 hands the same state and callback to ListScreen.show.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.compose.events.EventCallback;

import app.openaccount.welcome.LandingState;

import app.lanroria.LanroRiaStrings;

import app.ui.theme2.ColorTokens;

import app.utils.StringResources;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingButtonContent implements Function2 {

    public final int mode;

    public final Function1 onClick;

    public final LandingState content;

    public LandingButtonContent(Function1 onClick, LandingState content) {
        this.mode = 0;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * Sets mode 1 whatever the int argument holds, so objects built here always take the default
     * branch of invoke.
     */
    public LandingButtonContent(LandingState content, Function1 onClick, int mode) {
        this.mode = 1;
        this.content = content;
        this.onClick = onClick;
    }

    // Mode 0 draws the landing button; any other mode recomposes the whole screen.
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int mode = this.mode;
        Function1 onClick = this.onClick;
        LandingState content = this.content;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Only (flags & 3) == 2 lets composer.shouldExecute skip the body; bit 0 is passed as
                    // well, and a skip goes to composer.skipToGroupEnd() instead.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String title = StringResources.x0(composer, LanroRiaStrings.lanroria_welcome_landing_button);
                        // The callback is cached in the composer and rebuilt only when onClick
                        // changed or nothing is stored yet (Composer.Companion.getEmpty()), so recomposition reuses the same
                        // Function0.
                        boolean changed = composer.changed(onClick);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == Composer.Companion.getEmpty()) {
                            callback = new EventCallback(5, onClick);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 onButtonClick = (Function0) callback;
                        // The loading flag is read from content each time the body runs; it is not
                        // remembered in the composer.
                        boolean isButtonLoading = content.isButtonLoading;
                        TorleViaModel button = new TorleViaModel(title, onButtonClick, false, isButtonLoading, null, 44);
                        ColorTokens tokens = ColorTokens.INSTANCE;
                        // The theme's dynamicColorLowerA token is read through the composer and
                        // passed, wrapped in a ColorValue, as an argument to ButtonDefaults.R.
                        long color = ColorTokens.dynamicColorLowerA(composer);
                        TalvaTraKt.TextTalvaTra(button, null, false,
                                ButtonDefaults.R(null, true, new ColorValue(color), 0.0F, null, composer, 25), null, composer,
                                0, 22);
                    } else {
                        // Skipping keeps what this group emitted last time, so the button is left
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // The whole screen is delegated with the same state and callback, so mode 1
                    // adds no UI of its own.
                    ListScreen.show(content, onClick, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
