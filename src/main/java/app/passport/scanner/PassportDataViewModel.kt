/*
 * Screen view model for the passport data form. perform turns each PassportDataFormEvent into
 * calls on fieldsStateProvider, which holds field values, drafts and validation, then updates
 * state through reducer objects such as EditorModelUpdate and DropdownModelUpdate. Typing an
 * issuer code starts a variants search in a coroutine tracked by variantsJob, which later input
 * and navigation cancel. A valid form is copied into passportCacheStorage's main page before
 * navigating to registration.
 */
package app.passport.scanner

import app.broker.notes.ErrorConsumer2
import app.passport.fields.PassportFormFieldUtils
import kotlinx.coroutines.Job
import eltavo.PassportStrings
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.infrastructure.dropdownstateprovider.DadataVariantsProvider
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.PassportDataItem
import ru.telvoro.passportupdatingv2.presentation.model.command.PassportDataCommand
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent
import ru.telvoro.passportupdatingv2.presentation.model.fieldsstateprovider.PassportDataFormFieldsStateProvider
import ru.telvoro.passportupdatingv2.presentation.model.id
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState
import ru.telvoro.passportupdatingv2.presentation.navigation.Router
import cytelix.amountchange.StateReducer

public class PassportDataViewModel(
    val fieldsStateProvider: PassportDataFormFieldsStateProvider,
    val router: Router,
    val fmsUnitDataVariantsProvider: DadataVariantsProvider,
    val passportCacheStorage: PassportCacheStorage
) : BaseViewModel<PassportDataFormState, CoreViewEvent>() {
    /**
     * Latest issuer code variants search, kept so the next keystroke or a navigation click can
     * cancel it.
     */
    var variantsJob: Job? = null
    /**
     * Passed to launchCoroutine for variants searches only; the refresh coroutine is launched
     * without it.
     */
    val launchContext = ErrorConsumer2(this, 5)

    /**
     * Initial state comes from the provider's fields: an Error already present switches to the
     * failed headline and adds the failed subtitle, otherwise the subtitle is null.
     */
    init {
        val headlineRes =
            if (hasErrors()) PassportStrings.passport_updating_v2_passport_data_screen_failed_title
            else PassportStrings.passport_updating_v2_passport_data_screen_title

        val subtitleRes =
            if (hasErrors()) PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle
            else null

        updateState(
            PassportDataFormState(
                headlineRes,
                subtitleRes,
                fieldsStateProvider.fields,
                FormEditorModel.None,
                false,
                false
            )
        )
    }

    /**
     * True as soon as one field holds an Error value; an empty field list gives false.
     */
    fun hasErrors(): Boolean =
        fieldsStateProvider.fields.any { it.fieldValue is FormFieldValueModel.Error }

    override fun perform(event: CoreViewEvent) {
        // An event of any other type throws ClassCastException here.
        val formEvent = event as PassportDataFormEvent
        when (formEvent) {
            is PassportDataFormEvent.FormFieldClicked -> {
                // The provider builds a fresh editor model for the clicked field, and mode 0 both
                // stores it and sets isFieldEditorDisplayed.
                val editorModel = fieldsStateProvider.initEditorModel(formEvent.field)
                updateState(EditorModelUpdate(editorModel, 0))
            }

            is PassportDataFormEvent.SimpleInputFieldEditorValueChanged -> {
                val fieldId = formEvent.fieldId
                val newValue = formEvent.value

                // A draft is stored only for simple input and dropdown editors; with any other
                // editor model, or a null state, the change is ignored.
                val currentEditor = state().value?.fieldEditorModel
                if (currentEditor is FormEditorModel.SimpleInputModel) {
                    fieldsStateProvider.updateEditorCurrentDraft(
                        fieldId,
                        FormFieldValueModel.Text(newValue)
                    )
                } else if (currentEditor is FormEditorModel.DropDownInputModel) {
                    fieldsStateProvider.updateEditorCurrentDraft(
                        fieldId,
                        FormFieldValueModel.Text(newValue)
                    )
                    // State is re-read after the draft update, and variants are searched only for
                    // the issuer code field.
                    val editor = state().value?.fieldEditorModel
                    if (editor is FormEditorModel.DropDownInputModel &&
                        editor.field.id == PassportDataItem.ISSUER_CODE.id
                    ) {
                        val dropDownEditor = editor
                        // Cancelling first keeps one search tracked: typing 7, then 77, then 770
                        // leaves only the search for 770 in variantsJob.
                        variantsJob?.cancel()
                        // An empty input clears the selected value and the variants, then
                        // revalidates, instead of searching.
                        if (newValue.isEmpty()) {
                            val clearedEditor =
                                dropDownEditor.copy(value = null, variants = emptyList())
                            updateState(DropdownModelUpdate(clearedEditor, 0))
                            fieldsStateProvider.validateFields()
                        } else {
                            val job = DropdownVariantsLoader(
                                fmsUnitDataVariantsProvider, this, dropDownEditor, newValue
                            )
                            variantsJob = launchCoroutine(launchContext, job)
                        }
                    }
                }
            }

            PassportDataFormEvent.EditorScreenDismissed -> {
                // Uses the same reducer as a back press while the editor is displayed.
                updateState(StateReducer(4))
            }

            is PassportDataFormEvent.FieldEditorNavigationBtnClicked -> {
                val btnClicked = formEvent.btnClicked
                val field = formEvent.currentField

                val currentJob = variantsJob
                // A running variants search is cancelled before the editor moves to another field
                // or finishes.
                if (currentJob != null && !currentJob.isCancelled && currentJob.isActive) {
                    variantsJob?.cancel()
                }

                // All three actions are built, but only the one matching the pressed button is
                // invoked.
                val nextAction = NavigationClickAction(this, field, 0)
                val prevAction = NavigationClickAction(this, field, 1)
                val doneAction = NavigationClickAction(this, field, 2)

                when (btnClicked) {
                    // LEFT goes to the previous field, RIGHT to the next, and CENTER finishes
                    // editing.
                    FieldEditorNavigationButton.LEFT -> prevAction.invoke()
                    FieldEditorNavigationButton.CENTER -> doneAction.invoke()
                    FieldEditorNavigationButton.RIGHT -> nextAction.invoke()
                }
            }

            is PassportDataFormEvent.OnDropdownItemCLicked -> {
                val chosenVariant = formEvent.variant
                val editor = state().value?.fieldEditorModel
                // A dropdown click while any other editor is shown throws
                // IllegalArgumentException.
                val dropDownEditor = editor as? FormEditorModel.DropDownInputModel
                    ?: throw IllegalArgumentException("Field editor model has incorrect type")

                val updatedValue = FormFieldValueModel.Text(
                    chosenVariant.value, chosenVariant.description ?: ""
                )
                fieldsStateProvider.updateEditorCurrentDraft(dropDownEditor.field.id, updatedValue)

                // Only an issuer code choice is reported back to the variants provider.
                if (dropDownEditor.field.id == PassportDataItem.ISSUER_CODE.id) {
                    fmsUnitDataVariantsProvider.selectVariant(dropDownEditor.field.id, chosenVariant.id)
                }

                // The chosen value replaces the editor's value and the variant list is emptied
                // before the fields are revalidated.
                val updatedEditor =
                    dropDownEditor.copy(value = updatedValue, variants = emptyList())
                updateState(DropdownModelUpdate(updatedEditor, 1))
                fieldsStateProvider.validateFields()
            }

            PassportDataFormEvent.HandleProceedBtnClicked -> {
                fieldsStateProvider.validateFields()
                val fields = fieldsStateProvider.fields

                // True when every field is an error with an empty value (nothing was filled in).
                var allEmptyErrors = true
                // With an empty field list the flag also stays true, which leads to the error
                // branch below.
                for (field in fields) {
                    val value = field.fieldValue
                    if (value is FormFieldValueModel.Error && value.value.isEmpty()) {
                        continue
                    }
                    allEmptyErrors = false
                    break
                }

                // When something was entered, the form is revalidated; if errors remain, the
                // handler returns without a state update or command.
                if (!allEmptyErrors) {
                    fieldsStateProvider.validateFields()
                    val stillHasErrors =
                        fieldsStateProvider.fields.any { it.fieldValue is FormFieldValueModel.Error }
                    if (!stillHasErrors) {
                        // Series and number share one field: 1234567890 gives series 1234 from
                        // take(4) and number 567890 from takeLast(6).
                        val cache = passportCacheStorage.getMainPage()
                        passportCacheStorage.setMainPage(
                            cache.copy(
                                series = PassportFormFieldUtils
                                    .findRequiredValue(
                                        fieldsStateProvider,
                                        PassportDataItem.SERIES_AND_NUMBER.id
                                    )
                                    .take(4),
                                number = PassportFormFieldUtils
                                    .findRequiredValue(
                                        fieldsStateProvider,
                                        PassportDataItem.SERIES_AND_NUMBER.id
                                    )
                                    .takeLast(6),
                                issueDate = PassportFormFieldUtils
                                    .findRequiredValue(
                                        fieldsStateProvider,
                                        PassportDataItem.ISSUE_DATE.id
                                    ),
                                issuanceCode = PassportFormFieldUtils
                                    .findRequiredValue(
                                        fieldsStateProvider,
                                        PassportDataItem.ISSUER_CODE.id
                                    ),
                                organizationInfo = PassportFormFieldUtils
                                    .findRequiredValue(
                                        fieldsStateProvider,
                                        PassportDataItem.ISSUER.id
                                    )
                            )
                        )
                        router.navigateTo(PageTypeEntity.Registration())
                    }
                    return
                }

                // Reached only when nothing was filled in: the validated field list is shown and
                // PassportDataCommand.Error is sent.
                updateState(FieldsListUpdate(this, 0))
                commands.send(PassportDataCommand.Error)
            }

            PassportDataFormEvent.OnBackPressed -> {
                // A null state counts as no editor shown, so the router goes back.
                if (state().value?.isFieldEditorDisplayed == true) {
                    updateState(StateReducer(4))
                } else {
                    router.navigateBack()
                }
            }
        }
    }
}
