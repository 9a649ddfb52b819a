/*
 * Returns either the house or the street of the address given by the suggestions getter, chosen by
 * an integer fixed at construction.
 */
package app.severity

import app.suggestions2.SuggestionsViewModelGetter
import ru.telvoro.businessmodel.dadata.Dadata

class AddressFieldProvider(
    val addressField: Int,
    val suggestionsProvider: SuggestionsViewModelGetter,
) : (() -> String?) {
    override fun invoke(): String? {
        // 0 selects the house, any other value the street
        return when (addressField) {
            0 -> (suggestionsProvider.invoke() as Dadata.Address).house
            else -> (suggestionsProvider.invoke() as Dadata.Address).street
        }
    }
}
