/*
 * Reacts to a new choice in the document-type picker. It records the chosen code with the
 * selection interactor under EXT_STAY, then adds or removes the mandatory doc-name input at
 * position 1 so that it exists only while variant id "30" is chosen. Finally it publishes the new
 * field list to the view model and saves it to the chain session.
 */
package dordaria

import app.util2.ListFormatter
import ru.telvoro.valnovia.R
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.foreignextdoc.form.ForeignExtendingDocFormField

class DocTypeChangeHandler(private val viewModel: DordaRiaViewModel) {

    fun handle(selectedVariant: UserDataFieldModel.PickVariantModel?) {
        viewModel.documentTypeSelectionInteractor.setDocumentType(
            type = UserDocumentType.EXT_STAY,
            docCode = selectedVariant?.id,
        )

        // A null selection compares unequal to "30", so clearing the picker counts as a non-"30"
        // choice.
        val isForeignPassportSelected = selectedVariant?.id == "30"
        val currentFields = viewModel.fields.value
        val isDocNameFieldPresent = currentFields.any { it.state.value.id == ForeignExtendingDocFormField.DOC_NAME.id }
        // When the field's presence already matches the choice, the list is left as it is, so
        // repeated calls with the same variant change nothing.
        val updatedFields = when {
            !isForeignPassportSelected && isDocNameFieldPresent -> {
                // This removes by position, relying on the doc-name field sitting at index 1,
                // where the branch below inserts it.
                currentFields.toMutableList().apply { removeAt(1) }
            }
            isForeignPassportSelected && !isDocNameFieldPresent -> {
                // The pattern requires a Cyrillic first letter followed by up to 49 Cyrillic or
                // Latin letters, digits, listed punctuation or spaces, which gives 1 to 50
                // characters in total.
                viewModel.fieldsFactory
                    .create(
                        chainKey = viewModel.chainKey,
                        config = UserDataFieldModel(
                            id = ForeignExtendingDocFormField.DOC_NAME.id,
                            type = UserDataFieldType.INPUT,
                            minLength = 1,
                            mask = null,
                            defaultValue = "",
                            document = null,
                            validationPattern = "^[\u0430-\u044f\u0451\u0410-\u042f\u0401][\u0430-\u044f\u0451\u0410-\u042f\u0401a-zA-Z0-9!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?`~ ]{0,49}\$",
                            hint = asTextWrapper(R.string.valnovia_foreign_ext_doc_name_field_hint),
                            isVisible = true,
                            isMandatory = true,
                            requiredField = null,
                            value = null,
                            emptyMessage = null,
                            fillExample = null,
                            isInterrupting = null,
                            isEditable = null,
                            action = null,
                        ),
                        delegate = viewModel.delegate,
                    )
                    .let { field ->
                        currentFields.toMutableList().apply { add(1, field) }
                    }
            }
            else -> currentFields
        }

        // Assigning a new ListFormatter replaces the list value rather than editing it in place.
        viewModel.fields.value = ListFormatter(updatedFields)

        // Document-picker fields are filtered out, so the saved configuration holds only the other
        // fields, including any doc-name input.
        viewModel.chainSession.saveFields(
            chainKey = viewModel.chainKey,
            config = updatedFields.filter { it.state.value.type != UserDataFieldType.DOCUMENT_PICKER },
        )
    }
}
