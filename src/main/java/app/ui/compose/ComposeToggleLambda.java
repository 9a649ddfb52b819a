/*
 * Defers one of four composables that each take a Modifier and a boolean, picked by kind, to a
 * Function2 over a Composer and an int. No change flags are captured, so each branch passes
 * k_2.w(1) first, then the composer, the modifier and enabled.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.carddetails6.BelbeTiaScreenKt;
import app.calviria.ui.CalviRiaScreenKt;
import app.fenmeren.ui.PelveToComposables;

public final class ComposeToggleLambda implements Function2 {
    /**
     * Values 0 to 2 have named branches. Any other value shows renderShowRequisitesButton.
     */
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * kind is stored as given, so the caller picks the target; the constructor below always picks
     * kind 0, SlotPickerBar.
     */
    public ComposeToggleLambda(boolean enabled, Modifier modifier, int ignored, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    public ComposeToggleLambda(Modifier modifier, boolean enabled, int ignored) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int w = k_2.w(1);
                // The argument order puts the flags and the composer before the modifier and the
                // boolean, and all four branches share it.
                MeetingAppointmentScreenKt.SlotPickerBar(w, (Composer) composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int w = k_2.w(1);
                CalviRiaScreenKt.RequisitesHint(w, (Composer) composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int w = k_2.w(1);
                PelveToComposables.PelveToAdvantages(w, (Composer) composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int w = k_2.w(1);
                BelbeTiaScreenKt.renderShowRequisitesButton(w, (Composer) composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
