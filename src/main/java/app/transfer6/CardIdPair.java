/*
 * Returns a Kotlin Pair of the stored card id and a stub id from a fresh CardEntity.CardId.Stub
 * call on each invoke; kind 0 puts the stored id first, any other kind puts the stub first.
 */
package app.transfer6;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.c2cv2.domain.entity.CardEntity;

public final class CardIdPair implements Function0 {

    public final int kind;
    public final CardEntity.CardId cardId;

    public CardIdPair(CardEntity.CardId cardId, int kind) {
        this.kind = kind;
        this.cardId = cardId;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                CardEntity.CardId stubId = CardEntity.CardId.Stub.INSTANCE.invoke();
                return TuplesKt.to(this.cardId, stubId);
            default:
                CardEntity.CardId leadingStubId = CardEntity.CardId.Stub.INSTANCE.invoke();
                return TuplesKt.to(leadingStubId, this.cardId);
        }
    }
}
