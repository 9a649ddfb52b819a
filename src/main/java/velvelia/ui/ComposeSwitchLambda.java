/*
 * Defers one of six composables that take a boolean and an l_2 value until a Composer arrives,
 * with the variant picking the composable. The second invoke argument is cast to Integer and
 * unboxed, so it must be a non-null Integer, though its value is ignored. Each call returns Unit.
 */
package velvelia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.authsettings.ui.ChangeLoginScreens;
import app.authsettings.ui.ChangePasswordScreen;
import app.authsettings.ui.ChangePasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

import app.coroutines10.ZendeVikComposablesKt;

import app.ui.helpers.CardPinComposables;

public final class ComposeSwitchLambda implements Function2 {
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable the variant selects.
     */
    public final boolean visible;
    public final l_2 content;

    public ComposeSwitchLambda(boolean visible, l_2 content, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The value passed through k_2.w is a constant, not taken from the caller, so
                // every variant composes with the same k_2.w(49) argument.
                AnimatedVisibility.invoke(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
            case 1:
                ChangeLoginScreens.NightTimerAlert(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
            case 2:
                ChangePasswordScreen.ToggleSwitch(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
            case 3:
                ChangePasswordScreenKt.PasswordVisibilityToggle(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
            case 4:
                CardPinComposables.AnimatedPinStates(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
            // Variant 5 and any other unmatched value, including negatives, compose
            // FadeVisibility.
            default:
                ZendeVikComposablesKt.FadeVisibility(this.visible, this.content, composer, k_2.w(49));
                return Unit.INSTANCE;
        }
    }
}
