/*
 * Fetches dropdown suggestions for a form field's entered text and writes them into the field's
 * variants in the view model state.
 */
package app.address

import app.coroutines.isScopeActive
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.talsara.presentation.model.FormEditorModel

internal suspend fun PersonalDataFormViewModel.loadDadataVariants(
    scope: CoroutineScope,
    dadataVariantsProvider: DadataVariantsProvider,
    field: FormEditorModel.DropDownInputModel,
    enteredValue: String
) {
    // The provider looks up variants by the id of the field's underlying form field.
    val elementId = field.field.id
    val dataVariants = dadataVariantsProvider.fetchVariants(
        elementId = elementId,
        enteredValue = enteredValue
    )
    // Results that arrive after the scope is no longer active are dropped, so a stale lookup
    // cannot overwrite newer state.
    if (scope.isScopeActive()) {
        updateState(DropDownStateUpdater(field.copy(variants = dataVariants), 5))
    }
}
