/*
 * Wraps one of three composable calls that share a modifier, a text and a Function1 into a
 * Function2 that the Compose runtime calls back with a Composer and an Integer. The three
 * constructors differ only in parameter order, and that order is what fixes caseIndex at 0, 1 or
 * 2. invoke switches on caseIndex and forwards the same three fields, with a fixed flag constant
 * per target.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zalvinix.ui.TransferButtonKt;
import app.savings.RateWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for three composables taking a modifier, a text and an action;
 * caseIndex selects the target.
 */
public final class SwitchComposeCallSite implements Function2 {
    /**
     * 0 selects CalraTorOptions and 1 selects TransferButtonContent. 2, set by the
     * Modifier-String-Function1 constructor, falls to the default RateWidget branch.
     */
    public final int caseIndex;
    public final String text;
    public final Modifier modifier;
    public final Function1 onAction;

    /**
     * Parameter order Modifier, String, Function1 gives case 2.
     */
    public SwitchComposeCallSite(Modifier modifier, String text, Function1 onAction, int unusedFlags) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.text = text;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int changedFlags;
        switch (this.caseIndex) {
            case 0: {
                // The Integer is only type-checked by the cast. No changed value is stored here,
                // so each branch builds its flags from its own fixed constant.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                CalraTorScreens.CalraTorOptions(changedFlags, composer, this.modifier, this.text, this.onAction);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                TransferButtonKt.TransferButtonContent(changedFlags, composer, this.modifier, this.text, this.onAction);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RateWidgets.RateWidget(updatedFlags, composer, this.modifier, this.text, this.onAction);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order Modifier, Function1, String gives case 0.
     */
    public SwitchComposeCallSite(Modifier modifier, Function1 onAction, String text, int unusedFlags) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.onAction = onAction;
        this.text = text;
    }

    /**
     * A leading String gives case 1.
     */
    public SwitchComposeCallSite(String text, Modifier modifier, Function1 onAction, int unusedFlags) {
        this.caseIndex = 1;
        this.text = text;
        this.modifier = modifier;
        this.onAction = onAction;
    }
}
