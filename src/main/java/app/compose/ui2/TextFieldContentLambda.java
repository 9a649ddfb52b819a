/*
 * Holds the fifteen arguments of one Interpolator2.DrabeVia call and replays them in invoke,
 * taking only the Composer from the caller. invoke unboxes and ignores its Integer argument. It
 * converts the first two change-flag words through k_2.w and passes changedFlags3 through
 * unchanged.
 */
package app.compose.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.VisualTransformation;

import app.compose6.FieldColors;

import app.screens5.Interpolator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of Interpolator2.DrabeVia so the call can run again with a new
 * Composer.
 */
public final class TextFieldContentLambda implements Function2 {
    /**
     * flagsA and flagsB are ordinary int arguments of DrabeVia, placed between onValueChange and
     * onDone. They are not among the trailing flag words.
     */
    public final int flagsA;
    public final int flagsB;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Function1 onValueChange;
    public final FocusManager focusManager;
    public final Modifier modifier;
    public final String value;
    public final String label;
    public final FieldColors colors;
    public final String placeholder;
    public final VisualTransformation visualTransformation;
    public final Function0 onDone;

    /**
     * The VisualTransformation parameter is named trans. The argument order matches DrabeVia, so a
     * new parameter must be added at the same position here, in the fields and in the call in
     * invoke.
     */
    public TextFieldContentLambda(Modifier modifier, String value, String label, FocusManager focusManager, FieldColors colors, Function1 onValueChange, int flagsA, int flagsB, Function0 onDone, boolean enabled, String placeholder, VisualTransformation trans, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.focusManager = focusManager;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.onDone = onDone;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.visualTransformation = trans;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set only on the first flag word before conversion. For example,
        // changedFlags 4 becomes 5, and 5 stays 5.
        int o = k_2.w(this.changedFlags | 1);
        int o2 = k_2.w(this.changedFlags2);
        // The Composer goes after visualTransformation and before the three flag words.
        Interpolator2.DrabeVia(this.modifier, this.value, this.label, this.focusManager, this.colors, this.onValueChange, this.flagsA, this.flagsB, this.onDone, this.enabled, this.placeholder, this.visualTransformation, composer, o, o2, this.changedFlags3);
        return Unit.INSTANCE;
    }
}
