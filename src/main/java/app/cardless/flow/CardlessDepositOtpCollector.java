/*
 * Reacts to OTP events from a flow on behalf of the cardless deposit view model. When a
 * CONFIRMATION_OPEN event arrives, it reads the selected account from the view model's current
 * state and sends a deposit-failed analytics event labelled with the account kind. Every other
 * event type is ignored, and emit always returns Unit without suspending.
 */
package app.cardless.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.otp.OtpEvent;
import ru.telvoro.cardless.domain.entity.AccountEntity;
import ru.telvoro.cardless.infrastructure.analytics.CardlessDepositAnalyticsEventHandler;
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState;

public final class CardlessDepositOtpCollector implements FlowCollector {
    public final CardlessDepositViewModel viewModel;

    public CardlessDepositOtpCollector(CardlessDepositViewModel cardlessDepositViewModel) {
        this.viewModel = cardlessDepositViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the upstream emits only OtpEvent values; any other value throws
        // ClassCastException here.
        OtpEvent otpEvent = (OtpEvent) value;
        String str;
        switch (otpEvent.getType()) {
            case CONFIRMATION_OPEN:
                AccountType accountType = null;
                // If no account is selected, accountType stays null, and the chain below maps that
                // to "other".
                AccountEntity accountEntity = ((CardlessDepositState) this.viewModel.getStateData()).getCurrentAccountInfo();
                if (accountEntity != null) {
                    accountType = accountEntity.getType();
                }
                CardlessDepositAnalyticsEventHandler cardlessDepositAnalyticsEventHandler = this.viewModel.analytics;
                // Only CURRENT and SAVING get their own labels; a null accountType or any other
                // AccountType sends "other".
                if (accountType == null) {
                    str = "other";
                } else if (accountType == AccountType.CURRENT) {
                    str = "current";
                } else if (accountType == AccountType.SAVING) {
                    str = "saving";
                } else {
                    str = "other";
                }
                cardlessDepositAnalyticsEventHandler.trackDepositFailed(str);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
