package app.address

import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.talsara.presentation.model.FormEditorModel

/**
 * Loads the dropdown variants for [model] matching [query] and, while the scope is still active,
 * puts them into the model's state.
 */
fun fetchVariants(
    provider: DadataVariantsProvider,
    viewModel: DocReviewViewModel,
    model: FormEditorModel.DropDownInputModel,
    query: String
): suspend CoroutineScope.() -> Unit = {
    val id = model.field.id
    val list = provider.loadVariants(id, query)
    if (CoroutineScopeUtils.isScopeActive(this)) {
        // Variants are written only while this scope is still active, so a lookup whose scope was
        // cancelled or finished never changes the state.
        val updatedModel = model.copy(variants = list)
        viewModel.updateState(DropDownStateUpdater(updatedModel, 2))
    }
}
