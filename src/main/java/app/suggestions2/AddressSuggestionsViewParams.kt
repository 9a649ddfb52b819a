package app.suggestions2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n1_2
import ru.telvoro.businessmodel.dadata.Dadata

/**
 * Bundles what an address suggestion view needs; dadataAddress and torreTecSuggestionViewParams
 * may be null.
 */
data class AddressSuggestionsViewParams(
    val dadataAddress: Dadata.Address?,
    val lifeCycleOwner: LifecycleOwner,
    val viewModelStore: n1_2,
    val onSuggestionsShow: (Boolean) -> Unit,
    val torreTecSuggestionViewParams: ProcessFormParams?,

    val isLastView: Boolean
)
