package app.card.switchmap

import tortezo.domain.TorteZoStorageHolder
import tortezo.domain.ReissueTypeResolver
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.CardBlockV3Actions
import ru.telvoro.tortezo.CardOrderActions
import ru.telvoro.tortezo.domain.entity.ReissueCardType
import ru.telvoro.tortezo.domain.interactor.BlockReasonsInteractor
import ru.telvoro.tortezo.domain.repo.TorteZoRepository

class BlockReasonsUseCase(
    private val torteZoRepository: TorteZoRepository,
    private val cardBlockV3Actions: CardBlockV3Actions,
    private val cardOrderActions: CardOrderActions,
    private val getReissueTypeUseCase: ReissueTypeResolver,
    private val determineDebitTorteZoTypeUseCase: TorteZoStorageHolder
) : BlockReasonsInteractor {

    /** Gets a value for the card from [CardBlockV3Actions.blockCardV3] and passes it to the repository. */
    suspend fun resolveCardName(card: Card): Result<Unit> {
        // The returned value goes unchanged into the availability check, whose Result is returned
        // as is.
        val cardNameId = cardBlockV3Actions.blockCardV3(card)
        return torteZoRepository.checkCardNameAvailability(cardNameId)
    }

    /**
     * Loads the debit products, stores this card's [ReissueCardType] in
     * [determineDebitTorteZoTypeUseCase]'s storage and then resolves the reissue type through
     * [getReissueTypeUseCase].
     */
    suspend fun updateReissueType(card: Card): Any? {
        val openProducts = cardOrderActions.confirmOrder()
        // A product matches only when both gpc and lpc agree; no match or an empty name gives an
        // empty string.
        val name = openProducts.firstOrNull { it.gpc == card.gpc && it.lpc == card.lpc }?.name.orEmpty()
        // The type is stored before resolving, so it stays set even if resolveReissueType throws.
        determineDebitTorteZoTypeUseCase.storage.setReissueCardType(
            if (name.isEmpty()) ReissueCardType.Archival else ReissueCardType.Active(name)
        )
        return getReissueTypeUseCase.resolveReissueType(card, openProducts)
    }

}
