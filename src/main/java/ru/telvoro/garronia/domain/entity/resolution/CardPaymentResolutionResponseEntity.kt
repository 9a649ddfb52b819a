/*
 * Holds a card payment resolution result: two flags and a list of blocked cards, serializable with
 * kotlinx.serialization and passable between Android components as Parcelable.
 */
package ru.telvoro.garronia.domain.entity.resolution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.garronia.domain.entity.CardInfoEntity

@Serializable
@Parcelize
data class CardPaymentResolutionResponseEntity(
    val confirmationRequired: Boolean, val blockedCards: List<CardInfoEntity>, val disputeRequired: Boolean
) : Parcelable
