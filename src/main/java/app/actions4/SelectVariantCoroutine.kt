/*
 * Applies a chosen dropdown variant for a PaperlessEditableFormViewModel. The editor shows the
 * variant's value with no error and no remaining variants, the owner's fieldsState gets the value,
 * and the matching address is stored as selected for the field. Because the editor update comes
 * first, a failed address lookup leaves the value already shown in the editor. The lookup throws
 * IllegalStateException when the editor field is not an EditableFormDropdownListField or when no
 * address is stored for that field and variant id.
 */
package app.actions4

import app.collections.ImmutableList2
import app.coroutines12.delayOperation
import ru.telvoro.lansaria.domain.entity.FormAddressEntity
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel

class SelectVariantCoroutine(
    private val owner: PaperlessEditableFormViewModel,
    private val variant: DropdownEditorVariantModel,
    private val editorModel: FormEditorStateModel.DropDownInputModel,
) {
    suspend fun run() {
        val variantId = variant.id
        val variantValue = variant.value
        owner.updateState(
            DropDownInputStateUpdate(
                editorModel.copy(
                    simpleInputModel = editorModel.simpleInputModel.copy(
                        value = FormFieldValueModel.Text(variantValue),
                        errorText = null
                    ),
                    dropDownVariants = ImmutableList2(emptyList<DropdownEditorVariantModel>())
                ),
                0
            )
        )
        owner.fieldsState.onValueChanged(variantValue)
        val fieldId =
            (editorModel.field as? FormFieldModel.EditableFormDropdownListField)?.id
                ?: error("Incorrect field type is set in editor model")
        owner.addressVariantsState.let {
            val address: FormAddressEntity = it.addressVariants[fieldId]?.get(variantId)
                ?: error("Address variant is not set")
            it.selectedAddresses[fieldId] = address
            // The field's variants are removed after the selection is stored. A second selection
            // for the same field then fails until variants are stored again.
            it.addressVariants.remove(fieldId)
        }
        delayOperation(500)
    }
}
