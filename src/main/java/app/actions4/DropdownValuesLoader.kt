/*
 * Searches the owner's country state with the filter string and, once that suspending search
 * returns, sends the owner a dropdown update whose model copy carries the found values as its
 * allowed values.
 */
package app.actions4

import app.collections.ImmutableList2
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel.DropDownInputModel

/**
 * Загрузчик значений для полей стран
 */
internal class DropdownValuesLoader(
    private val filter: String,
    private val model: DropDownInputModel,
    private val owner: PaperlessEditableFormViewModel
) {

    /**
     * The check after the search drops the result if the given scope stopped during loading, so a
     * late result never overwrites newer state.
     */
    suspend fun load(scope: CoroutineScope) {
        // Загружаем список значений по фильтру
        val filteredValues = owner
            .obroLinState
            .searchCountries(query = filter)
        // Если при загрузке скоуп завершился - выходим
        if (!CoroutineScopeUtils.isScopeActive(scope)) return
        // Only allowedValues changes in the copy; the field and other model data stay as they
        // were.
        owner.updateState(
            update = DropDownInputStateUpdate(
                value = model.copy(
                    allowedValues = ImmutableList2(filteredValues)
                ),
                key = 2
            )
        )
    }
}
