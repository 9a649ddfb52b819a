/*
 * Turns a special-offer card into a no-argument click callback: each invoke wraps the card state's
 * entity in an OfferClick event and passes it to the stored handler.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent;
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState;

public final class OfferClickAction implements Function0 {
    public final /* synthetic */ Function1 onEvent;
    public final /* synthetic */ UiSpecialOfferCardState cardState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpecialOffersEvent.OfferClick offerClick = new SpecialOffersEvent.OfferClick(this.cardState.getEntity());
        this.onEvent.invoke(offerClick);
        return Unit.INSTANCE;
    }

    /**
     * Neither reference is checked here, so a null handler or card state only fails when invoke
     * runs.
     */
    public /* synthetic */ OfferClickAction(Function1 onEvent, UiSpecialOfferCardState cardState) {
        this.onEvent = onEvent;
        this.cardState = cardState;
    }
}
