package app.suggestions2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import ru.telvoro.businessmodel.dadata.Dadata

/**
 * Bundles what an address suggestion view needs; dadataAddress and torreTecSuggestionViewParams
 * may be null.
 */
data class AddressSuggestionsViewParams(
    val dadataAddress: Dadata.Address?,
    val lifeCycleOwner: LifecycleOwner,
    val viewModelStore: ViewModelStore,
    val onSuggestionsShow: (Boolean) -> Unit,
    val torreTecSuggestionViewParams: ProcessFormParams?,

    val isLastView: Boolean
)
