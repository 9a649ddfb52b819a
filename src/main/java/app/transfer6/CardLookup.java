/*
 * Resolves data for a caller-given card id against a ChooseCardInteractor's cardDataSource in one
 * of four ways, chosen by kind. Kinds 0 and 2 look the id up in the cache's target or source card
 * map, while kind 1 and every other value pair it with the current source or target id. The
 * two-argument constructor always sets kind 1.
 */
package app.transfer6;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import c2c.template.repository.TransferTemplateRepository;
import ru.telvoro.c2cv2.domain.entity.CardEntity;

public final class CardLookup implements Function0 {

    public final int kind;
    public final CardEntity.CardId cardId;
    public final ChooseCardInteractor source;

    public CardLookup(CardEntity.CardId cardId, ChooseCardInteractor source) {
        this.kind = 1;
        this.cardId = cardId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChooseCardInteractor interactor = this.source;
                // MapsKt.getValue throws NoSuchElementException when the id has no entry, and the
                // cast throws ClassCastException if cardDataSource is not a
                // TransferTemplateRepository.
                return (CardEntity) MapsKt.getValue(((TransferTemplateRepository) interactor.cardDataSource).cardsCache.getTargetCards(), this.cardId);
            case 1:
                CardEntity.CardId sourceCardId = this.source.cardDataSource.getSourceCardId();
                // Kind 1 yields (given id, current source id); the default yields (current target
                // id, given id), the reverse order.
                return TuplesKt.to(this.cardId, sourceCardId);
            case 2:
                ChooseCardInteractor interactor2 = this.source;
                return (CardEntity) MapsKt.getValue(((TransferTemplateRepository) interactor2.cardDataSource).cardsCache.getSourceCards(), this.cardId);
            default:
                ChooseCardInteractor interactor3 = this.source;
                CardEntity.CardId targetCardId = interactor3.cardDataSource.getTargetCardId();
                return TuplesKt.to(targetCardId, this.cardId);
        }
    }

    public CardLookup(ChooseCardInteractor source, CardEntity.CardId cardId, int kind) {
        this.kind = kind;
        this.source = source;
        this.cardId = cardId;
    }
}
