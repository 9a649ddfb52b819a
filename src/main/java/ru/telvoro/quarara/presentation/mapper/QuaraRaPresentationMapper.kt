/*
 * Converts a domain Card into the display data state for the screen.
 */
package ru.telvoro.quarara.presentation.mapper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.quarara.presentation.model.QuaraRaState

interface QuaraRaPresentationMapper {

    fun mapCard(card: Card): QuaraRaState.QuaraRaData
}
