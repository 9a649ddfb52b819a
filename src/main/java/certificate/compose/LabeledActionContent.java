/*
 * Bundles the inputs for one of three composables into a Function2 over a Composer and an Integer.
 * Each constructor fixes mode and spreads its arguments over the shared Object slots label, hint
 * and action, and invoke casts them back for that mode. changedFlags is passed with bit 0 set
 * through k_2.w, while changedFlagsExtra is passed through unchanged.
 */
package certificate.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.chat.ui.DonutChartWidgetKt;
import premium.components.SquircleCellCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2 {
    public final int firstFlag;
    public final Object label;
    public final boolean enabled;
    public final Object hint;
    public final Object action;
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final int mode;
    /**
     * Mode 2 feeds SquircleCellCard. textStyle is stored as changedFlags and badgeStyle as
     * changedFlagsExtra, so both travel as the flag arguments in invoke.
     */
    public LabeledActionContent(String text, int displayType, int textStyle, String badgeText, String dialogTitle, boolean enabled, int badgeStyle) {
        this.label = text;
        this.firstFlag = displayType;
        this.hint = badgeText;
        this.action = dialogTitle;
        this.enabled = enabled;
        this.changedFlags = textStyle;
        this.changedFlagsExtra = badgeStyle;
        this.mode = 2;
    }

    public LabeledActionContent(int firstFlag, int changedFlags, int changedFlagsExtra, String label, String hint, Function0 action, boolean enabled) {
        this.firstFlag = firstFlag;
        this.label = label;
        this.hint = hint;
        this.action = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
        this.mode = 0;
    }
    /**
     * Mode 1 feeds ChangePeriodIcon, with the Modifier kept in label and the Alignment.Horizontal
     * in hint.
     */
    public LabeledActionContent(int firstFlag, Modifier amount, boolean amountEffective, Alignment.Horizontal action, Function0 onProceed, int changedFlags, int changedFlagsExtra) {
        this.mode = 1;
        this.firstFlag = firstFlag;
        this.label = amount;
        this.enabled = amountEffective;
        this.hint = action;
        this.action = onProceed;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.mode) {
            case 0: {
                Object obj = this.label;
                Object obj2 = this.hint;
                Object obj3 = this.action;
                var w = k_2.w(this.changedFlags | 1);
                int i2 = this.changedFlagsExtra;
                // This call puts the three ints before the Composer, and the strings and lambda
                // after it.
                PopularCertificatesKt.popularCertificateItem(this.firstFlag, w, i2, (Composer) p1, (String) obj, (String) obj2, (Function0) obj3, this.enabled);
                return Unit.INSTANCE;
            }
            case 1:{
                var w = k_2.w(this.changedFlags | 1);
                DonutChartWidgetKt.ChangePeriodIcon(this.firstFlag, (Modifier) this.label, this.enabled, (Alignment.Horizontal) this.hint, (Function0) this.action, (Composer) p1, w, this.changedFlagsExtra);
            }
                // Unlike the other cases, this one breaks out and reaches the shared return, which
                // yields the same Unit.
                break;
            case 2:
            {
                var w = k_2.w(this.changedFlags | 1);
                SquircleCellCard.renderSquircleCellCard((String) this.label, this.firstFlag, (String) this.hint, (String) this.action, this.enabled, (Composer) p1, w, this.changedFlagsExtra);
                return Unit.INSTANCE;
            }
        }
        // Also returns Unit, without rendering anything, for any mode other than 0 to 2.
        return Unit.INSTANCE;
    }

}
