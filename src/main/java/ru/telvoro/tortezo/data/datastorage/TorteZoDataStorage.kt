/*
 * Holder for the current card and reissue state: the card, its id and name, a reissue flag and
 * type, and a read-only address.
 */
package ru.telvoro.tortezo.data.datastorage

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.domain.entity.ReissueCardType

interface TorteZoDataStorage {
    fun getCard(): Card?

    fun setCard(card: Card)

    fun setCardId(cardId: Int)

    /**
     * Returns a non-null Int, unlike the other getters, so an implementation must supply a value
     * even when no id has been set.
     */
    fun getCardId(): Int

    fun setCardName(cardName: String)

    fun getCardName(): String?

    fun setReissueFlag(isReissue: Boolean?)

    fun getReissueFlag(): Boolean?

    fun setReissueCardType(reissueCardType: ReissueCardType)

    fun getReissueCardType(): ReissueCardType?

    fun getAddress(): String?
}
