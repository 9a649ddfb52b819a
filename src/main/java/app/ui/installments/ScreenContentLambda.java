/*
 * Re-runs one of five composables with a stored title, callback and changed value, chosen by kind.
 * Kind 0 shows error content, 1 an SMS destination item, 2 a why-close option and 3 a phone number
 * field; 4 or any other value shows a copyable account number. The incoming flags are touched but
 * never used.
 */
package app.ui.installments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import sydetia.ui.WhyCloseScreenKt;
import app.miverix.listeners.PhoneNumberScreenKt;
import app.miverix.listeners.RequisitesScreenKt;
import evbeto.tariffs.ui.NotificationsTariffsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int changed;
    public final Function1 onAction;
    public final int kind;
    public final String title;

    /**
     * This constructor always sets kind 2 and ignores its last argument, and changed is later
     * passed to WhyCloseOption as a plain argument, not as flags.
     */
    public ScreenContentLambda(String str, int changed, Function1 publication, int ignored) {
        this.kind = 2;
        this.title = str;
        this.changed = changed;
        this.onAction = publication;
    }

    public ScreenContentLambda(String str, Function1 publication, int changed, int kind) {
        this.kind = kind;
        this.title = str;
        this.onAction = publication;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) flagsObj;
        switch (kind) {
            case 0:
                num.getClass();
                // Kinds other than 2 pass changed | 1 through k_2.w first, then the composer,
                // title and callback.
                InfoScreenKt.ErrorContent(k_2.w(this.changed | 1), composer, this.title, this.onAction);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                NotificationsTariffsComposables.smsDestinationItem(k_2.w(this.changed | 1), composer, this.title, this.onAction);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // Kind 2 passes fixed flags 385 through k_2.w, and its stored changed goes in as
                // the option's second argument.
                int changedFlags = k_2.w(385);
                WhyCloseScreenKt.WhyCloseOption(this.title, this.changed, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                PhoneNumberScreenKt.PhoneNumberTextField(k_2.w(this.changed | 1), composer, this.title, this.onAction);
                return Unit.INSTANCE;
            default:
                num.intValue();
                RequisitesScreenKt.CopyableAccountNumber(k_2.w(this.changed | 1), composer, this.title, this.onAction);
                return Unit.INSTANCE;
        }
    }
}
