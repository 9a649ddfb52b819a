/*
 * Declares the state kept across the delivery flow: the chosen card and its card type, the address
 * and whether it is confirmed, and the selected pickup point, which has its own selection flag.
 */
package ru.telvoro.carddelivery.common.domain.repo

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

interface DeliveryStateCache {

    fun setCard(card: Card)

    fun getCard(): Card

    fun getCardType(): CardType

    fun getAddress(): AddressEntity

    fun setCardType(cardType: CardType)

    fun isAddressConfirmed(): Boolean

    fun isPointSelected(): Boolean

    fun setSelectedPoint(point: PointMarkerModel)

    fun setPointSelected(selected: Boolean)

    /**
     * The return type is non-null; isPointSelected reports whether a point is selected.
     */
    fun getSelectedPoint(): PointMarkerModel

    fun setAddress(address: AddressEntity)
}
