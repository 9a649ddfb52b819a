/*
 * Captures every argument of one WhoCallsSdkFacade.ClearableTextField call so the call can be
 * repeated later as a two-argument function of a Composer and a changed-flag number. invoke takes
 * the Composer from its first argument and replays the stored arguments with recomputed flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.flows2.WhoCallsSdkFacade;
import app.ui.pin.FocusState2;
import app.ui.pin.InputState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfield.ClearableFieldValue;

import textinput.ViennaIcon;

/**
 * Each field is set once in the constructor and goes to ClearableTextField in declaration order.
 * Adding a parameter therefore means adding a field, a constructor argument and a slot in the call
 * at the same position.
 */
public final class ComposableInvoker implements Function2 {
    public final ClearableFieldValue state;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Integer maxLength;
    public final boolean enabled;
    public final long color;
    public final boolean checked;
    public final ViennaIcon icon;
    public final InputState2 inputState;
    public final FocusState2 focusState;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(ClearableFieldValue state, Integer minWidth, Integer maxWidth, Function1 onValueChange, Function0 onClick, Modifier modifier, Integer maxLength, boolean enabled, long color, boolean checked, ViennaIcon icon, InputState2 inputState, FocusState2 focusState, int changed, int defaults) {
        this.state = state;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.color = color;
        this.checked = checked;
        this.icon = icon;
        this.inputState = inputState;
        this.focusState = focusState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the captured flags, so
        // a stored changed value of 0 is passed on as 1. defaults goes to ClearableTextField
        // unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WhoCallsSdkFacade.ClearableTextField(this.state, minWidth, maxWidth, onValueChange, onClick, modifier, maxLength, enabled, color, checked, icon, inputState, focusState, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
