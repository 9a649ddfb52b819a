/*
 * Stores every argument of a BankAccountPicker call so that, when invoked with a Composer, it can
 * call BankAccountPicker again with the same values, in the shape Compose uses for a
 * recompose-scope restart lambda.
 */
package ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final Modifier modifier;
    public final int enabled;
    public final String selected;
    public final String onBankChange;
    public final boolean popularBanksTitle;
    public final boolean backgroundColor;
    public final Function0 contentColor;
    public final int addShape;
    public final int changed;

    public ContentRenderer(Modifier modifier, int enabled, String selected, String onBankChange, boolean popularBanksTitle, boolean backgroundColor, Function0 contentColor, int addShape, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onBankChange = onBankChange;
        this.popularBanksTitle = popularBanksTitle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.addShape = addShape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer $composer = (Composer) composerArg;
        // Setting bit 0 of addShape before updateChangedFlags marks the call as forced, and
        // changed is passed through unchanged as the last argument.
        BankAccountPickerKt.BankAccountPicker(this.modifier, this.enabled, this.selected, this.onBankChange, this.popularBanksTitle, this.backgroundColor, this.contentColor, $composer, RecomposeScopeImplKt.updateChangedFlags(this.addShape | 1), this.changed);
        return Unit.INSTANCE;
    }
}
