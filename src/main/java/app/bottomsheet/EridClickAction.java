/*
 * Turns a special-offer card into a no-argument click callback: each invoke builds an EridClick
 * event from the card state's entity and hands it to the stored handler.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent;
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState;

public final class EridClickAction implements Function0 {
    public final /* synthetic */ Function1 onEvent;
    public final /* synthetic */ UiSpecialOfferCardState cardState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The entity is fetched from the card state on every invoke rather than captured in the
        // constructor.
        SpecialOffersEvent.EridClick eridClick = new SpecialOffersEvent.EridClick(this.cardState.getEntity());
        this.onEvent.invoke(eridClick);
        return Unit.INSTANCE;
    }

    public /* synthetic */ EridClickAction(Function1 onEvent, UiSpecialOfferCardState cardState) {
        this.onEvent = onEvent;
        this.cardState = cardState;
    }
}
