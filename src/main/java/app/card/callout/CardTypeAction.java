package app.card.callout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;

/**
 * Passes the type of [model] to [onSelect] when invoked.
 *
 * @property onSelect handles the card type
 * @property model supplies the card type
 */
public final class CardTypeAction implements Function0 {

    public final CardModel model;
    public final Function1 onSelect;
    public final int kind;


    /**
     * The type is not captured here, so later changes to the model are seen.
     */
    public CardTypeAction(Function1 f, CardModel m, int i) {
        this.kind = i;
        this.onSelect = f;
        this.model = m;
    }

    /**
     * Both branches read the model's type when invoked and pass it to onSelect. Any kind value
     * therefore behaves the same.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                CardModel.CardType cardType = this.model.getType();
                this.onSelect.invoke((Object)cardType);
                return Unit.INSTANCE;
            }
            case 0: {
                CardModel.CardType cardType = this.model.getType();
                this.onSelect.invoke((Object)cardType);
                return Unit.INSTANCE;
            }
        }
    }

}
