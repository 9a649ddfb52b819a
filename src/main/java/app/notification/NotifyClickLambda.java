/*
 * Logs one analytics event per click, chosen by kind. 0 logs the turn-off event, 1 the
 * accept-number event, and any other value the accept-new-strategy event. Every event carries
 * click_type set to back.
 */
package app.notification;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyClickLambda implements Function0 {

    public final int kind;
    public final ApplyTariffConfirmationViewModel viewModel;

    public NotifyClickLambda(ApplyTariffConfirmationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                this.viewModel.analytics.logEvent("Notify_Strategy_TurnOff_Click", TuplesKt.to("click_type", "back"));
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.viewModel.analytics.logEvent("Notify_Accept_Number_Click", TuplesKt.to("click_type", "back"));
                return Unit.INSTANCE;
            }
            default -> {
                this.viewModel.analytics.logEvent("Notify_Accept_New_Strategy_Click", TuplesKt.to("click_type", "back"));
                return Unit.INSTANCE;
            }
        }
    }
}
