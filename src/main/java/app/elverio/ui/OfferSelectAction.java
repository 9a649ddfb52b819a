/*
 * Zero-argument callback that passes its stored offer to onSelect and returns Unit; both switch
 * arms make the same call, so any branch value gives the same result.
 */
package app.elverio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.quabebex.presentation.model.OfferModel;

public final class OfferSelectAction implements Function0 {
    public final int branch;
    public final Function1 onSelect;
    public final OfferModel offer;

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.onSelect.invoke(this.offer);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.offer);
                return Unit.INSTANCE;
        }
    }

    public OfferSelectAction(Function1 onSelect, OfferModel offer, int branch) {
        this.branch = branch;
        this.onSelect = onSelect;
        this.offer = offer;
    }
}
