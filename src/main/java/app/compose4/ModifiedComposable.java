/*
 * Wraps one of three title composables as a Function2 over a Composer and an Integer, which is
 * ignored. $id picks which one. Each branch draws the captured AnnotatedString with the captured
 * Modifier and passes k_2.w(1) whatever the input.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.forms.ui.AppraisalReportScreens;

import androidx.compose.ui.text.AnnotatedString;

import bottomnav.compose.CreditCardDeliveryComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {
    public final AnnotatedString hostState;
    public final Modifier modifier;
    public final int $id;

    public ModifiedComposable(AnnotatedString annotatedText, Modifier modifier, int i, int i2) {
        this.$id = i2;
        this.hostState = annotatedText;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $id 0 draws the bank recipient title row and 1 the credit card delivery header; any
        // other value draws the appraisal report title.
        switch ($id) {
            case 0:
                // The callees take their arguments as flags, composer, modifier, then text, which
                // is not the order of the fields.
                SelectBankRecipientScreens.BankTitleRow(k_2.w(1), composer, modifier, hostState);
                return Unit.INSTANCE;
            case 1:
                CreditCardDeliveryComponents.CreditCardDeliveryHeader(k_2.w(1), composer, modifier, hostState);
                return Unit.INSTANCE;
        }
        AppraisalReportScreens.AppraisalReportTitle(k_2.w(1), composer, modifier, hostState);
        return Unit.INSTANCE;
    }
}
