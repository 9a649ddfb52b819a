/*
 * Stores three strings, two Function0 callbacks and an int, and on invoke passes them to one of
 * four screen composables chosen by mode. Mode 0 and any value above 2 fold the int into the flag
 * value as flags | 1. Modes 1 and 2 instead build the flag value from 1 and pass the int as a
 * separate argument. The constructor used decides both the mode and how its parameters map onto
 * the fields.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import alledex.ui.ResultComposables;
import app.loan.ui.PridaVexScreens;
import app.compose.lambda3.QuaraRaScreen;

/**
 * Composable lambda holding three texts and two callbacks; {@code mode} selects the screen it renders.
 */
public final class ComposeLambdaHost implements Function2 {
    public final int flags;
    public final int mode;
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final Function0 onAction;
    public final Function0 onClose;

    @Override
    public final Object invoke(Object composer, Object marker) {
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(this.flags | 1);
                SelfEmployedScreens.ActionScreen(this.title, this.subtitle, this.actionText, this.onAction, this.onClose, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                // ResultScreen takes the raw int first and the built flag value second, while
                // ErrorScreen below takes them in the opposite order, so the two calls must not be
                // aligned with each other.
                ResultComposables.ResultScreen(this.flags, updatedFlags, currentComposer, this.title, this.subtitle, this.actionText, this.onAction, this.onClose);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                PridaVexScreens.ErrorScreen(updatedFlags, this.flags, currentComposer, this.title, this.subtitle, this.actionText, this.onAction, this.onClose);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(this.flags | 1);
                // Default branch: reached for mode 3 and for any larger or negative value the
                // general constructor accepts.
                QuaraRaScreen.balanceCard(this.title, this.subtitle, this.actionText, this.onAction, this.onClose, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller supplies the mode, so it is the only path to modes 0 and 3,
     * the two that fold flags into the flag value.
     */
    public ComposeLambdaHost(String title, String subtitle, String actionText, Function0 onAction, Function0 onClose, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onAction = onAction;
        this.onClose = onClose;
        this.flags = flags;
    }

    /**
     * Fixes mode 1, with the int first in the parameter list.
     */
    public ComposeLambdaHost(int flags, String title, String subtitle, String actionText, Function0 onAction, Function0 onClose, int changed) {
        this.mode = 1;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    /**
     * Fixes mode 2: the last parameter, not the one named changed, becomes flags, and the
     * callbacks come between title and the remaining texts.
     */
    public ComposeLambdaHost(String title, Function0 onAction, Function0 onClose, String subtitle, String actionText, int changed, int flags) {
        this.mode = 2;
        this.title = title;
        this.onAction = onAction;
        this.onClose = onClose;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.flags = flags;
    }
}
