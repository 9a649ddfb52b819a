package app.actions4

import app.collections.ImmutableList2
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel.DropDownInputModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel.EditableFormDropdownListField

/**
 * Загрузчик значений выпадающего списка для редактируемого поля
 */
internal class FieldDropdownLoader(
    private val filter: String,
    private val model: DropDownInputModel,
    private val owner: PaperlessEditableFormViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // Через текущую модель получаем ссылку на само поле, которое нужно отфильтровать
        val field = model.field
            // Any other field type throws IllegalStateException before a request is sent, because
            // the lookup needs this field's id.
            as? EditableFormDropdownListField
            ?: error("Incorrect field type is set in editor model")
        // Запрос данных для фильтрации поля
        val newValues = owner.addressVariantsState.loadFormAddresses(
            fieldId = field.id,
            query = filter
        )
        // Если при загрузке скоуп завершился - выходим
        if (!CoroutineScopeUtils.isScopeActive(scope)) return
        // Only allowedValues is replaced with the loaded addresses. Every other property comes
        // from the model captured at construction.
        owner.updateState(
            update = DropDownInputStateUpdate(
                value = model.copy(
                    allowedValues = ImmutableList2(newValues)
                ),
                key = 1
            )
        )
    }
}
