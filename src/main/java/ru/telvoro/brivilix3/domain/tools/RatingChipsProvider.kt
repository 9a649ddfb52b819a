/*
 * Supplies lists of positive and negative rating chips, each depending on an isBot flag.
 */
package ru.telvoro.brivilix3.domain.tools

import ru.telvoro.brivilix3.domain.model.chip.RatingChip

interface RatingChipsProvider {
    suspend fun getChipsPositive(isBot: Boolean): List<RatingChip>
    suspend fun getChipsNegative(isBot: Boolean): List<RatingChip>
}
