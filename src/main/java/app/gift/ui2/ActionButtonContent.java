/*
 * A Compose content lambda that, when invoked with a Composer and an Integer, renders one of two
 * screens from the same four captured values: label 0 calls GiftScreenKt.GiftContent and any other
 * label calls TariffErrorScreensKt.TariffErrorScreen. The title, subtitle and two click callbacks
 * are stored at construction and passed through unchanged, and the flags passed on come from
 * k_2.w(1), not from the incoming Integer.
 */
package app.gift.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import evbeto.tariffs.ui.TariffErrorScreensKt;

public final class ActionButtonContent implements Function2 {
    public final int label;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;

    public ActionButtonContent(String str, String str2, Function0 function0, Function0 function02, int changed, int label) {
        this.label = label;
        this.$title = str;
        this.$subtitle = str2;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // label is set once by the constructor's last argument, so a given instance always renders
        // the same screen; the Integer argument is only touched by getClass, so a null there
        // throws.
        switch (this.label) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = k_2.w(1);
                GiftScreenKt.GiftContent(this.$title, this.$subtitle, this.$onPrimaryClick, this.$onSecondaryClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = k_2.w(1);
                TariffErrorScreensKt.TariffErrorScreen(this.$title, this.$subtitle, this.$onPrimaryClick, this.$onSecondaryClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
