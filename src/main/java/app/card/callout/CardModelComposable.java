package app.card.callout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;

/**
 * Recomposes the title or the body of a card for [model], chosen by [kind].
 *
 * @property onSelect handles the selection of the card
 * @property model is the card being shown
 */
public final class CardModelComposable implements Function2 {

    public final CardModel model;
    public final Function1 onSelect;
    public final int kind;


    /**
     * The third int argument is discarded; only i2 is kept, as kind.
     */
    public CardModelComposable(final CardModel cardModel, final Function1 function1, int i, int i2) {
        this.kind = i2;
        this.model = cardModel;
        this.onSelect = function1;
    }

    /**
     * kind 0 composes the title and any other value composes the body. The incoming changed flags
     * are read but not used; the result of k_2.w(1) is passed in their place.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            default: {
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();

                int $changed = k_2.w(1);
                CardComposables.CardBody(this.model, this.onSelect, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();

                int $changed = k_2.w(1);
                CardComposables.CardTitle(this.model, this.onSelect, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }

}
