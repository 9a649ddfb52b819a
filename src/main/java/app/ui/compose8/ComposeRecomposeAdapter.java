/*
 * Re-invokes one of three composables with the arguments captured at construction, taking the
 * Composer as the first argument of each invoke. The mode picks the target: 0 is the settings info
 * section, 1 the provider cell, and any other value the loan list empty placeholder. Each branch
 * casts the second argument to Integer, computes changed flags with updateChangedFlags and returns
 * Unit. The second constructor sets mode 1 itself and takes its arguments in the provider cell's
 * order.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import loandetails.ui.LoanListComposables;

import paymentproviders.ui.ProviderItems;

public final class ComposeRecomposeAdapter implements Function2 {
    public final int mode;
    public final int value;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 onClick;
    public final int flags;

    /**
     * The general constructor; a caller passing mode 2 or any value other than 0 and 1 gets the
     * empty placeholder.
     */
    public ComposeRecomposeAdapter(int value, String firstText, String secondText, String thirdText, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored flags before updateChangedFlags normalises them;
                // mode 1 instead normalises the constant 1 and hands the stored flags on as a
                // separate last argument.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsInfoSection.showInfoSection(this.value, changed, composer, this.firstText, this.secondText, this.thirdText, this.onClick);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from the other two branches: first text, value, click
                // handler, then the remaining texts.
                ProviderItems.ProviderCell(this.firstText, this.value, this.onClick, this.secondText, this.thirdText, composer, changed, this.flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LoanListComposables.EmptyPlaceholder(this.value, changed, composer, this.firstText, this.secondText, this.thirdText, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets mode 1 directly, so this object always routes to ProviderCell.
     */
    public ComposeRecomposeAdapter(String firstText, int value, Function0 onClick, String secondText, String thirdText, int changed, int flags) {
        this.mode = 1;
        this.firstText = firstText;
        this.value = value;
        this.onClick = onClick;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flags = flags;
    }
}
