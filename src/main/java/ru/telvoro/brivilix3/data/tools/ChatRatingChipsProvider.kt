/*
 * Builds rating chip lists by loading a bot or operator string array, negative or positive,
 * through StringsProvider. Each label is numbered by its position, and one custom chip labelled
 * from rate_chip_own_comment is appended.
 */
package ru.telvoro.brivilix3.data.tools

import javax.inject.Inject
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.chip.RatingChip
import ru.telvoro.brivilix3.domain.model.chip.RatingChipType
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider

class ChatRatingChipsProvider @Inject constructor(
    private val provider: StringsProvider
) : RatingChipsProvider {

    override suspend fun getChipsNegative(isBot: Boolean): List<RatingChip> {
        return mapChipsArray(getTextsNegative(isBot))
    }

    override suspend fun getChipsPositive(isBot: Boolean): List<RatingChip> =
        mapChipsArray(getTextsPositive(isBot))

    // The custom chip always goes last, right after the predefined ones
    private fun mapChipsArray(chips: Array<String>): List<RatingChip> =
        chips.mapIndexed { index, it -> RatingChip(index = index, label = it) }
            .let { list -> list.plus(customChip(list.lastIndex + 1)) }

    /**
     * isBot true reads the bot array and false the operator one; getTextsPositive makes the same
     * choice.
     */
    private fun getTextsNegative(isBot: Boolean): Array<String> {
        return if (isBot) provider.getStringArray(R.array.chips_bot_negative)
        else provider.getStringArray(R.array.chips_operator_negative)
    }

    private fun getTextsPositive(isBot: Boolean): Array<String> {
        return if (isBot) provider.getStringArray(R.array.chips_bot_positive)
        else provider.getStringArray(R.array.chips_operator_positive)
    }

    /**
     * Example: three predefined labels get indices 0, 1 and 2, and this chip gets 3; an empty
     * array has lastIndex -1, so the custom chip alone gets 0.
     */
    private fun customChip(index: Int) = RatingChip(
        index = index,
        type = RatingChipType.CUSTOM,
        label = provider.getString(R.string.rate_chip_own_comment)
    )
}
