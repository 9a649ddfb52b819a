/*
 * Stores untyped arguments for one of four composables that each take an object, a callable, a
 * second object, a float and two ints, and calls the chosen one when invoked with a Composer. The
 * general constructor defers all casts to invoke, so subject, action and target must have the
 * types the variant expects, or invoke throws ClassCastException. The second invoke argument is
 * cast to Integer and unboxed, so it must be a non-null Integer, but its value is not used.
 */
package app.authsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.state.AuthSettingsViewState;
import app.auth.state.CardsForAuthViewState;

import app.cache.state.l_2;

import feedback.ui4.PelbeZoScreenKt;

import ui.stepper.CashbackIntents;

import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarSize;
import ru.telvoro.alrazo.compose.widget.progressBar.ViennaProgressBarStyle;

public final class ProgressBarComposable implements Function2 {
    public final int variant;
    public final int defaults;
    public final float value;
    /**
     * For variants 0 and 1, subject is a view state, action an event callback and target a
     * modifier. For variant 2, subject is the style, action the size and target the modifier.
     */
    public final Object subject;
    public final Object action;
    public final Object target;
    public final int changed;

    /**
     * action is typed as kotlin.Function so any callable fits. invoke later casts it to Function1
     * or Function2 according to the variant.
     */
    public ProgressBarComposable(Object subject, Function action, Object target, float value, int changed, int defaults, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.action = action;
        this.target = target;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                AuthSettingsComposables.AuthSettingsContent((AuthSettingsViewState) this.subject, (Function1) this.action, (Modifier) this.target, this.value, composer, k_2.w(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                CardsForAuthScreenKt.CardsForAuthContent((CardsForAuthViewState) this.subject, (Function1) this.action, (Modifier) this.target, this.value, composer, k_2.w(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Variant 2 reorders the fields: target comes first, then value, subject as the
                // style and action as the size.
                CashbackIntents.ProgressBar((Modifier) this.target, this.value, (ViennaProgressBarStyle) this.subject, (ViennaProgressBarSize) this.action, composer, k_2.w(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                PelbeZoScreenKt.sectionWithActions((l_2) this.subject, (Function2) this.action, (l_2) this.target, this.value, composer, k_2.w(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets variant 2. It stores the style in subject and the size in action so that the
     * progress bar branch can cast them back.
     */
    public ProgressBarComposable(Modifier modifier, float value, ViennaProgressBarStyle style, ViennaProgressBarSize size, int changed, int defaults) {
        this.variant = 2;
        this.target = modifier;
        this.value = value;
        this.subject = style;
        this.action = size;
        this.changed = changed;
        this.defaults = defaults;
    }
}
