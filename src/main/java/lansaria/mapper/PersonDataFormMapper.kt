/*
 * Converts one person-data entity into a form field content model, choosing the field kind from
 * the entity's content subtype: text input, picker or dropdown. Input and dropdown fields get an
 * initial text value or None, plus a note that defaults to a localized not-required string when
 * the field is optional. The picker instead turns its variants into selectable items with a chosen
 * row. Only input fields get compiled regexes and a validation error text.
 */
package lansaria.mapper

import lansaria.resources.LansaRiaResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.domain.entity.PersonDataItemContentEntity
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.GarroVoItem
import app.connection.nullIfEmpty

internal class PersonDataFormMapper(private val resourceManager: ResourceManager) : CoreMapper<PersonDataEntity, FormFieldContentModel> {

    override fun map(from: PersonDataEntity): FormFieldContentModel {
        return when (from.content) {
            is PersonDataItemContentEntity.InputContentEntity -> {
                val id = from.id
                val content = from.content
                val hint = from.hint
                // The entity's own note wins when nullIfEmpty leaves it non-null; otherwise
                // optional fields get the shared not-required text and required fields get no
                // note.
                val note = from.note.nullIfEmpty() ?: if (from.isRequired.not()) resourceManager.getString(LansaRiaResources.paperless_editable_form_not_required_field_note_text) else null
                val isNumeric = from.isNumeric
                val isRequired = from.isRequired
                // Each pattern string is compiled during mapping, so an invalid pattern throws
                // here; a null list stays null and reaches the field as null.
                val regex = from.regex?.map { it.toRegex() }
                val validationErrorText = resourceManager.getString(LansaRiaResources.paperless_editable_form_field_validation_error)

                val field = FormFieldModel.EditableFormInputField(id, regex, isNumeric)
                // A null stored value becomes FormFieldValueModel.None rather than an empty Text.
                val value = content.value?.let { FormFieldValueModel.Text(it) } ?: FormFieldValueModel.None

                FormFieldContentModel(id, field, hint, value, note = note, isRequired = isRequired, errorText = validationErrorText)
            }

            is PersonDataItemContentEntity.PickerContentEntity -> {
                val id = from.id
                val content = from.content
                val hint = from.hint

                val field = FormFieldModel.EditableFormPickerField(id)
                // Each variant key is kept as the pair's first element for matching against the
                // current value, while the variant's value goes into the item.
                val items = content.variants.map { it.key to GarroVoItem(it.value, "", true) }
                // Falls back to the first variant when the current value is not among them
                val selectedRow = items.indexOfFirst { it.first == content.value }.let { if (it == -1) 0 else it }
                val picker = FormFieldValueModel.Picker(items, selectedRow)

                // No note, required flag or error text is passed, so picker fields take whatever
                // defaults the model defines.
                FormFieldContentModel(id, field, hint, picker)
            }

            is PersonDataItemContentEntity.DropDownContentEntity -> {
                val id = from.id
                val content = from.content
                val hint = from.hint
                val isRequired = from.isRequired
                val note = from.note.nullIfEmpty() ?: if (from.isRequired.not()) resourceManager.getString(LansaRiaResources.paperless_editable_form_not_required_field_note_text) else null
                val placeholder = from.placeholder

                val dropdownType = (from.content as PersonDataItemContentEntity.DropDownContentEntity).type
                val field = FormFieldModel.EditableFormDropdownListField(id, dropdownType, placeholder)
                val value = content.value?.let { FormFieldValueModel.Text(it) } ?: FormFieldValueModel.None

                // Unlike input fields, dropdowns pass no errorText.
                FormFieldContentModel(id, field, hint, value, note = note, isRequired = isRequired)
            }
        }
    }
}
