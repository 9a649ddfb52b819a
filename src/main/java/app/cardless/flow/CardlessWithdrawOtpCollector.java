/*
 * Reacts to OTP events for the cardless withdraw view model. On CONFIRMATION_OPEN it reports a
 * withdraw-completed analytics event with the entered amount, the view model's input source and a
 * label for the account kind. Tracking needs the state to be Success and its sum to parse as an
 * int; otherwise nothing is sent. Other event types are ignored, and emit always returns Unit
 * without suspending.
 */
package app.cardless.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.otp.OtpEvent;
import ru.telvoro.cardless.domain.entity.AccountEntity;
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler;
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState;

public final class CardlessWithdrawOtpCollector implements FlowCollector {
    public final CardlessWithdrawViewModel viewModel;

    public CardlessWithdrawOtpCollector(CardlessWithdrawViewModel cardlessWithdrawViewModel) {
        this.viewModel = cardlessWithdrawViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        OtpEvent otpEvent = (OtpEvent) value;
        switch (otpEvent.getType()) {
            case CONFIRMATION_OPEN:
                CardlessWithdrawState cardlessWithdrawState = (CardlessWithdrawState) this.viewModel.getStateData();
                // str first holds the raw sum text and is reused below for the account label.
                String str = null;
                // Any state other than Success yields null, which skips tracking entirely.
                CardlessWithdrawState.Success success = cardlessWithdrawState instanceof CardlessWithdrawState.Success ? (CardlessWithdrawState.Success) cardlessWithdrawState : null;
                // toIntOrNull accepts only plain integer text within Int range: "1500" gives 1500,
                // while "15.50", an empty string or "3000000000" give null.
                Integer num = (success == null || (str = success.getSum()) == null) ? null : StringsKt.toIntOrNull(str);
                // Tracked only when the entered sum is a valid integer
                if (success != null && num != null) {
                    int intValue = num.intValue();
                    AccountType accountType = null;
                    AccountEntity accountEntity = success.getCurrentAccountInfo();
                    if (accountEntity != null) {
                        accountType = accountEntity.getType();
                    }
                    CardlessWithdrawalAnalyticsEventHandler cardlessWithdrawAnalyticsEventHandler = this.viewModel.analyticsEventHandler;
                    // The input source is forwarded as-is and is not checked for null here.
                    String accountType2 = this.viewModel.inputSource;
                    // The labels match the deposit collector: CURRENT and SAVING are named, and
                    // anything else, including no account, becomes "other".
                    if (accountType == null) {
                        str = "other";
                    } else if (accountType == AccountType.CURRENT) {
                        str = "current";
                    } else if (accountType == AccountType.SAVING) {
                        str = "saving";
                    } else {
                        str = "other";
                    }
                    cardlessWithdrawAnalyticsEventHandler.trackWithdrawCompleted(intValue, accountType2, str);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
