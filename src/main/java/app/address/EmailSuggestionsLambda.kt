/*
 * Fetches email suggestions for the query and writes them to the view model's dropdownVariants,
 * using the domain as id and the value as text. Pairs with a null part are dropped first, so the
 * null checks in the final mapping never throw.
 */
package app.address

import collections.StableList
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel

class EmailSuggestionsLambda(
    private val query: String,
    private val viewModel: InputEmailViewModel
) {
    suspend operator fun invoke() {
        val variants = viewModel.dadataRepository
            .dataSource
            .suggestEmails(query)
            .map { it.value to it.domain }
            .filter { (value, domain) -> value != null && domain != null }
            .map { (value, domain) ->
                val id = domain ?: throw IllegalArgumentException("Required value was null.")
                val domainValue = value ?: throw IllegalArgumentException("Required value was null.")
                DropdownEditorVariantModel(id, domainValue)
            }
        viewModel.updateState { copy(dropdownVariants = StableList(variants)) }
    }
}
