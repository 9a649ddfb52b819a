/*
 * Holds the data for one entry of the cards list, keyed by a domain card id; every field except id
 * and upperTitle defaults to null or false.
 */
package ru.telvoro.c2cv2.presentation.model.cardslist

import androidx.annotation.DrawableRes
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.c2cv2.domain.entity.CardEntity

data class CardModel(
    val id: CardEntity.CardId,
    val upperTitle: CharSequence,
    val lowerTitle: String? = null,
    val textIcon: String? = null,
    @DrawableRes
    val icon: Int? = null,
    val paymentSystem: PaymentSystem? = null,
    val isRemovable: Boolean = false,
    val isCreditCard: Boolean = false,
    val isThirdPartyCard: Boolean = false,
)
