/*
 * Pairs a card with its block entity, and Parcelize generates Parcelable, so both properties must
 * be types Parcelize can write.
 */
package ru.telvoro.sydetia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockEntity

@Parcelize
data class CardInfoEntity(
    val card: Card,
    val cardBlockEntity: CardBlockEntity,
) : Parcelable
