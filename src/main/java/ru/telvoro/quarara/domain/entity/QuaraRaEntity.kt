/*
 * The card's observed outcome is loaded card state, nothing, or no reference, and each form
 * carries a favourite flag. Empty always reports false for it.
 */
package ru.telvoro.quarara.domain.entity

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.utils.lce.simple.SimpleLce

sealed interface QuaraRaEntity {
    val favourite: Boolean

    data class CardData(val card: SimpleLce<Card>, override val favourite: Boolean) : QuaraRaEntity
    data object Empty : QuaraRaEntity {
        override val favourite: Boolean = false
    }

    data class NoReference(override val favourite: Boolean) : QuaraRaEntity
}
