/*
 * Wraps one of two OtcTradeInfoViewModel actions as a no-argument Kotlin function. Id 0 sends
 * ShowNoMoreClick, any other id sends OkClick, and both return Unit.
 */
package dalrarel.compose;

import app.chart.state.OtcTradeInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.dalrarel.presentation.model.otc.OTCTradeInfoViewEvent;

public final class OtcInfoClickLambda implements Function0 {
    public final int lambdaId;
    public final OtcTradeInfoViewModel presenter;

    public OtcInfoClickLambda(OtcTradeInfoViewModel otcTradeInfoViewModel, int i) {
        this.lambdaId = i;
        this.presenter = otcTradeInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                this.presenter.handleEvent(OTCTradeInfoViewEvent.ShowNoMoreClick.INSTANCE);
                return Unit.INSTANCE;
            // Every id other than 0, negatives included, lands here, so an unexpected id still
            // sends OkClick.
            default:
                this.presenter.handleEvent(OTCTradeInfoViewEvent.OkClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
