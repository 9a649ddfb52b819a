/*
 * Converts user data field entities into input-field UI models. mapFields maps every entity
 * through mapField and gives them all the same section name. mapField copies most values directly
 * and derives the keyboard type, the optional error text, the validators and the selectable
 * variants. The one injected dadata validator is attached only to fields whose dadata is non-null.
 */
package app.valnovia.fields

import androidx.compose.ui.text.input.KeyboardType
import app.connection.StringUtils
import app.validation2.DadataSettlementFieldValidator
import collections.StableList
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldKeyboardType
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel

class UserDataFieldMapper(
    private val inputFieldDadataValidator: DadataSettlementFieldValidator,
) {
    fun mapFields(
        from: List<UserDataFieldEntity>,
        fieldName: TextWrapper?,
    ): ArrayList<UserDataFieldModel> {
        // Keeps the input order and returns a new mutable list. Empty input gives an empty list.
        return from.mapTo(arrayListOf()) { mapField(it, fieldName) }
    }

    fun mapField(
        from: UserDataFieldEntity,
        fieldName: TextWrapper?,
    ): UserDataFieldModel {
        // The error is wrapped only when StringUtils.toOptionalText returns non-null. The
        // validators value is a one-item StableList holding the dadata validator when dadata is
        // set, and null otherwise.
        return UserDataFieldModel(
            id = from.id,
            fieldType = from.fieldType,
            keyboardType = when (from.keyboardType) {
                UserDataFieldKeyboardType.TEXT -> KeyboardType.Text
                // NUMBER entities get the Phone keyboard type, not KeyboardType.Number.
                UserDataFieldKeyboardType.NUMBER -> KeyboardType.Phone
            },
            dadata = from.dadata,
            required = from.required,
            editable = from.editable,
            value = from.value,
            hint = from.hint.asTextWrapper(),
            error = StringUtils.toOptionalText(from.error)?.asTextWrapper(),
            validators = from.dadata?.let { StableList(listOf(inputFieldDadataValidator)) },
            // The entity carries no skip option or helper text.
            skipModel = null,
            helperText = null,
            sectionName = fieldName,
            mask = from.mask,
            regex = from.regex,
            variants = from.variants?.map {
                // The variant name fills both name and the displayed title. A null variant list
                // stays null, and any other list is wrapped in a StableList.
                UserDataFieldModel.PickVariantModel(
                    id = it.id,
                    name = it.name,
                    title = it.name.asTextWrapper(),
                    isSelected = it.isSelected,
                )
            }?.let { StableList(it) },
        )
    }
}
