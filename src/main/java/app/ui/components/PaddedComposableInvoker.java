/*
 * Captures the arguments of one ElnoLioHelpers.ProceedButton call so that it can be replayed as a
 * function of a Composer and a changed-flag number. invoke takes the Composer from its first
 * argument and calls ProceedButton with the stored values.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.composeutil.ElnoLioHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The field order matches ProceedButton's parameter order: visible comes first and text comes
 * last, just before the composer and the flags.
 */
public final class PaddedComposableInvoker implements Function2 {
    public final boolean visible;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final int duration;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final String text;
    public final int changed;
    public final int defaults;

    public PaddedComposableInvoker(boolean visible, Function0 onClick, Modifier modifier, long color, int duration, boolean enabled, PaddingValues contentPadding, String text, int changed, int defaults) {
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.duration = duration;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed value, with its lowest bit forced on, is passed through
        // updateChangedFlags. defaults reaches ProceedButton exactly as captured.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ElnoLioHelpers.ProceedButton(this.visible, onClick, modifier, color, duration, enabled, contentPadding, text, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
