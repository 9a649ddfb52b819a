/*
 * Works from the interactor's current source or target card id rather than a caller-given one. It
 * either fetches that id's CardEntity from the cache or pairs it with a freshly created stub id.
 * Kinds 0 and 2 look up the source and target entities, kind 1 yields (stub, source id), and any
 * other value yields (target id, stub).
 */
package app.transfer6;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.priletra.source.CardDataSource;
import c2c.template.repository.TransferTemplateRepository;
import ru.telvoro.c2cv2.domain.entity.CardEntity;

public final class CardStubLookup implements Function0 {

    public final int kind;
    public final ChooseCardInteractor source;

    public CardStubLookup(ChooseCardInteractor source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChooseCardInteractor interactor = this.source;
                // Throws if the current source id has no entry in the source map, and requires
                // cardDataSource to be a TransferTemplateRepository for the cast.
                return (CardEntity) MapsKt.getValue(((TransferTemplateRepository) interactor.cardDataSource).cardsCache.getSourceCards(), interactor.cardDataSource.getSourceCardId());
            case 1:
                return TuplesKt.to(CardEntity.CardId.Stub.INSTANCE.invoke(), this.source.cardDataSource.getSourceCardId());
            case 2:
                CardDataSource dataSource = this.source.cardDataSource;
                return (CardEntity) MapsKt.getValue(((TransferTemplateRepository) dataSource).cardsCache.getTargetCards(), dataSource.getTargetCardId());
            default:
                return TuplesKt.to(this.source.cardDataSource.getTargetCardId(), CardEntity.CardId.Stub.INSTANCE.invoke());
        }
    }
}
