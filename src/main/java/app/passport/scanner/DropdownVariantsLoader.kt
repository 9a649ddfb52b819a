/*
 * Suspending coroutine block that fetches variants for the model's field id and the typed query,
 * then stores a copy of the model carrying them in view model state through DropdownModelUpdate.
 */
package app.passport.scanner

import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.passportupdatingv2.infrastructure.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel

class DropdownVariantsLoader(
    private val provider: DadataVariantsProvider,
    private val viewModel: PassportDataViewModel,
    private val model: FormEditorModel.DropDownInputModel,
    private val query: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = provider.loadVariants(model.field.id, query)
        // The loaded variants are applied only while the scope is reported active; otherwise they
        // are dropped.
        if (CoroutineScopeUtils.isScopeActive(scope)) {
            val updatedModel = model.copy(variants = items)
            viewModel.updateState(DropdownModelUpdate(updatedModel, 2))
        }
    }
}
