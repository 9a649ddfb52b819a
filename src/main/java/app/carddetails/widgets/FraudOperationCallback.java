/*
 * Adapts a one-argument fraud callback into a no-argument handler: it reads the banner's fraud
 * flag when called and passes it on.
 */
package app.carddetails.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.carddetailsv2.domain.entity.CardStatus;

public final class FraudOperationCallback implements Function0 {

    /**
     * Only picks a switch branch, and both branches run the same steps, so any value gives the
     * same call.
     */
    public final int classId;
    public final Function1 onFraud;
    public final CardStatus.TemporaryBlocked.DataForBanner banner;

    public FraudOperationCallback(Function1 onFraud, CardStatus.TemporaryBlocked.DataForBanner banner, int classId) {
        this.classId = classId;
        this.onFraud = onFraud;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // The flag is read on each invoke rather than cached, and it is passed through as
                // is even when null.
                Boolean hasFraudOperation = banner.getHasFraudOperation();
                onFraud.invoke(hasFraudOperation);
                return Unit.INSTANCE;
            }
            default: {
                Boolean hasFraudOperation = banner.getHasFraudOperation();
                onFraud.invoke(hasFraudOperation);
                return Unit.INSTANCE;
            }
        }
    }
}
