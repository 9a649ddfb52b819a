/*
 * Builds status-screen UI from a StatusViewState.Data and a click callback taking one argument, as
 * a composable lambda. Kind 0 emits a single button whose title comes from the data. Its click
 * handler is wrapped once and reused through the composer's remembered value. Kind 1 hands the
 * same data and callback to StatusScreenKt.StatusContent.
 */
package app.compose8;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.loanschedule.filters.LoanScheduleEventClick;
import app.ui.helpers3.AppHelpers;

import bottomsheet2.SheetButtonStyles;

import torlevia.TorleViaDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.StatusViewState;

public final class StatusDataLambda implements Function2 {

    /**
     * Set only by the constructors: 0 for the two-argument form, 1 for the three-argument form.
     */
    public final int kind;
    public final StatusViewState.Data data;
    public final Function1 onClick;

    public StatusDataLambda(StatusViewState.Data data, Function1 onClick) {
        this.kind = 0;
        this.data = data;
        this.onClick = onClick;
    }

    /**
     * The extra int exists only to tell this constructor apart from the two-argument one.
     */
    public StatusDataLambda(StatusViewState.Data data, Function1 onClick, int v) {
        this.kind = 1;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer) arg0;
                final int intValue = (Integer) arg1;
                // The button is built only when this check passes; otherwise the else branch calls
                // composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final String buttonTitle = this.data.getButtonTitle();
                    final Function1 onClick = this.onClick;
                    final boolean changed = composer.changed(onClick);
                    Object h = composer.rememberedValue();
                    // Makes a new wrapper only when onClick differs from the last composition or
                    // nothing is stored yet. Otherwise the same handler object is kept across
                    // recompositions.
                    if (changed || h == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The wrapper, built with the value 22 and the callback, is cast below to
                        // a Function0 so the button can call it without arguments.
                        h = new LoanScheduleEventClick(22, onClick);
                        composer.updateRememberedValue(h);
                    }
                    // The inner button-style call, using defaults, is made only to read its
                    // padding. A copy of that padding made with the trailing arguments 16 and 7
                    // then feeds the outer style, together with an appearance from
                    // TorleViaDefaults.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(buttonTitle, (Function0<Unit>) h, false, false, null, 60), null, false, SheetButtonStyles.button(AppHelpers.copyPaddingWithDefaults(SheetButtonStyles.button(null, false, null, 0.0f, null, composer, 0x1F).padding, 0.0f, 0.0f, 0.0f, 16, 7), false, null, 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 0, 7), composer, 14), null, composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                final Composer changedFlags = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The flag word handed on is derived from the constant 0x1, not from the caller's
                // Integer, which is only type-checked.
                final int updateChangedFlags = k_2.w(0x1);
                StatusScreenKt.StatusContent(this.data, this.onClick, changedFlags, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
