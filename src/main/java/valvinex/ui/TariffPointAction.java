/*
 * Binds one tariff point and a two-argument callback into a no-argument action. invoke reads the
 * point's title and details and passes them to callback in that order, then returns Unit.
 */
package valvinex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel;

public final class TariffPointAction implements Function0 {
    public final int selector;
    public final Function2 callback;
    public final ValviNexIntroModel.TariffPoint point;

    public TariffPointAction(Function2 callback, ValviNexIntroModel.TariffPoint point, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so the selector does not change the result. getTitle
        // and getDetails are called on each invoke rather than at construction, and nothing here
        // checks them for null before the callback receives them.
        switch (this.selector) {
            case 0:
                {
                    ValviNexIntroModel.TariffPoint point = this.point;
                    String title = point.getTitle();
                    ValviNexIntroModel.TariffPoint.Details details = point.getDetails();
                    callback.invoke(title, details);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ValviNexIntroModel.TariffPoint point = this.point;
                    String title = point.getTitle();
                    ValviNexIntroModel.TariffPoint.Details details = point.getDetails();
                    callback.invoke(title, details);
                    return Unit.INSTANCE;
                }
        }
    }
}
