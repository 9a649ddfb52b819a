/*
 * One Function2 class forwards three strings to one of six composables. kind, fixed at
 * construction, picks the target in invoke: 0 DetailsSection, 1 AmountRow, 2 renderAddress, 3
 * showIconLogo, 4 showIconStatus, and any other value showImageLogo. The strings always go in the
 * order first, second, third, with the composer cast from the first argument.
 */
package app.valvolio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.address.ui.AddressHeaderKt;
import app.talbenia.ui.TalbeNiaStatusScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringArgLambda implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public StringArgLambda(int changed, int kind, String firstText, String secondText, String thirdText) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts and the unboxing run before the switch, so a wrong type or a null second
        // argument throws whatever kind is set. The unboxed int is not used.
        int switching_field = this.kind;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        String firstText = this.firstText;
        switch (switching_field) {
            case 0:
                // Every branch computes its flags as k_2.w(0x1), independent of any value given at
                // construction or call time.
                int i2 = k_2.w(0x1);
                ValvoLioComposablesKt.DetailsSection(firstText, this.secondText, this.thirdText, composer, i2);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                int i6 = k_2.w(0x1);
                ValvoLioComposablesKt.AmountRow(firstText, this.secondText, this.thirdText, composer, i6);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 2:
                int i3 = k_2.w(0x1);
                AddressHeaderKt.renderAddress(firstText, this.secondText, this.thirdText, composer, i3);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                int i9 = k_2.w(0x1);
                TalbeNiaStatusScreenKt.showIconLogo(firstText, this.secondText, this.thirdText, composer, i9);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 4:
                int i8 = k_2.w(0x1);
                TalbeNiaStatusScreenKt.showIconStatus(firstText, this.secondText, this.thirdText, composer, i8);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            default:
                // Reached for kind 5 and for any value outside 0 to 4, negative values included.
                int i4 = k_2.w(0x1);
                TalbeNiaStatusScreenKt.showImageLogo(firstText, this.secondText, this.thirdText, composer, i4);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
