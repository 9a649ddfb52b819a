/*
 * Returns true only when a suggestion's value equals the trimmed search text and its fiasLevel, as
 * an Int, is 7 or more; no match or a null level gives false.
 */
package app.coroutines9

import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity

class AddressSuggestionValidator {
    fun isHouseLevelSuggestion(searchText: String?, suggestions: List<MortgageAddressSuggestionEntity.Suggestion>): Boolean {
        val trimmedSearchText = searchText?.trim()
        val suggestion = suggestions.firstOrNull { it.value == trimmedSearchText }
        return suggestion?.data?.fiasLevel?.toInt()?.let {
            it >= 7
        } ?: false
    }
}
