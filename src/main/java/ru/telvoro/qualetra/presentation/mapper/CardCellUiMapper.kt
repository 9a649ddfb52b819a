/*
 * Converts a Card into a CardCellModel; as a fun interface, a lambda can implement it.
 */
package ru.telvoro.qualetra.presentation.mapper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel

fun interface CardCellUiMapper {

    fun map(card: Card): CardCellModel
}
