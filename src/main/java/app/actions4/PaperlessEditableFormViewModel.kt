/*
 * Drives an editable personal-data form screen: it keeps the form fields and an overlay field
 * editor in EditableFormState and handles every UI event in perform. Field values live in
 * fieldsStateProvider; country and address search and selection go through obroLinState and
 * addressVariantsState, which this class both reads and writes. On save it validates required
 * fields, scrolls to the first error, and compares the form values with the original person data
 * in editingResultProvider. It then builds a change entity only when something differs and opens
 * the editor route with the bank cards and a user-region flag. Two job fields track running
 * searches and address selection.
 */
package app.actions4

import app.address.AddressVariantsComposedState
import app.analytics.AnalyticsTracker
import app.collections.ImmutableList2
import app.obrolin.ObroLinProvider
import quavitro.QuaviTroResult
import quavitro.QuaviTroResultProviderImpl
import app.fieldeditor.handleNavigationButtonClick
import app.lansaria.input.PersonDataFieldProvider
import app.notifications.showErrorTopDefault
import app.region.RegionDataInteractor
import lansaria.resources.LansaRiaResources

import androidx.lifecycle.viewModelScope

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.domain.entity.FormFieldId
import ru.telvoro.lansaria.domain.entity.IdentityDocumentDataEntity
import ru.telvoro.lansaria.domain.entity.PaperlessCardEntity
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.domain.entity.PersonDataItemContentEntity
import ru.telvoro.lansaria.domain.entity.PersonOverallDataEntity
import ru.telvoro.lansaria.infrastructure.analytics.LansaRiaAnalytics
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.command.EditableFormCommand
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.model.state.EditableFormState
import ru.telvoro.lansaria.presentation.navigation.Router

/**
 * ViewModel for paperless editable form screen
 */
class PaperlessEditableFormViewModel(
    private val bankCardsData: List<PaperlessCardEntity>,
    internal val fieldsStateProvider: PersonDataFieldProvider,
    private val editingResultProvider: QuaviTroResultProviderImpl,
    private val personData: List<PersonDataEntity>,
    private val router: Router,
    internal val addressVariantsState: AddressVariantsComposedState,
    internal val obroLinState: ObroLinProvider,
    internal val resourceManager: ResourceManager,
    private val userRegionDataInteractor: RegionDataInteractor,
    private val analytics: AnalyticsTracker,
    internal val notificationInteractor: NotificationInteractor,
) : BaseViewModel<EditableFormState, EditableFormEvent>() {

    /**
     * Holds the most recently launched country or address search, so that a navigation button
     * click can cancel it before another field's editor is shown.
     */
    private var fieldEditorJob: Job? = null
    /**
     * Holds the address selection coroutine; a new selection starts only when this is null or no
     * longer active, so a second click while one runs is ignored.
     */
    private var addressSearchJob: Job? = null

    /**
     * The initial state takes the provider's current fields, with no editor shown and isUserRegion
     * false; later updates copy from this state.
     */
    init {
        updateState(
            EditableFormState(
                formFields = ImmutableList2(fieldsStateProvider.fields),
                fieldEditorState = FormEditorStateModel.None,
                isFieldEditorDisplayed = false,
                isUserRegion = false,
            )
        )
    }

    /**
     * Passed to launchCoroutine for search jobs; a failure shows the throwable's message as a top
     * error notification, or empty text when the message is null.
     */
    private val errorConsumer: (Throwable) -> Unit = { error ->
        notificationInteractor.showErrorTopDefault(error.message.orEmpty())
    }

    /**
     * Handle events from the UI
     */
    override fun perform(viewEvent: EditableFormEvent) {
        when (viewEvent) {
            EditableFormEvent.OnBackPressed -> {
                // A null state counts as "editor not displayed", so back then leaves the screen
                // instead of closing an editor.
                if (state().value?.isFieldEditorDisplayed == true) {
                    hideFieldEditor()
                }
                else {
                    router.goBack()
                }
            }
            is EditableFormEvent.FormFieldClicked -> {
                // The editor for the clicked field gets the country default applied, so a country
                // dropdown opens with exactly one preset option.
                val selected = fieldsStateProvider.getEditorState(viewEvent.field)
                showFieldEditor(withCountryDefault(selected))
            }
            EditableFormEvent.SaveFormBtnClicked -> {

                //валидация полей формы
                val fields = fieldsStateProvider.fields
                // A null or empty field list skips this required-field check and goes straight to
                // the error scan below.
                if (!fields.isNullOrEmpty()) {
                    val isRequiredFieldsEmpty = fields.any {
                        // A required field counts as unfilled when its value is None or Error, so
                        // one bad required field is enough to stop the save.
                        it.isRequired && (it.fieldValue is FormFieldValueModel.None || it.fieldValue is FormFieldValueModel.Error)
                    }
                    if (isRequiredFieldsEmpty) {
                        // After clear() the state is rebuilt from the provider, so the list on
                        // screen shows whatever clear() produced before the scroll target is
                        // looked up.
                        fieldsStateProvider.clear()
                        updateState {
                            copy(
                                formFields = ImmutableList2(fieldsStateProvider.fields),
                            )
                        }
                        val errorFieldIndex =
                            fieldsStateProvider.fields.indexOfFirst { it.fieldValue is FormFieldValueModel.Error }
                        // The index is that of the first field now holding an Error, or -1 when
                        // none does; the command is sent either way.
                        commands.value = EditableFormCommand.ScrollToFormItemWithError(errorFieldIndex)
                        val fields = fieldsStateProvider.fields
                        if (!fields.isNullOrEmpty()) {
                            // If some Error carries non-empty text, the method returns after the
                            // scroll alone; only when every error text is empty is the generic
                            // empty-input notification shown.
                            val isValidateError = fields.any {
                                val item = it.fieldValue
                                item is FormFieldValueModel.Error && item.value.isNotEmpty()
                            }
                            if (isValidateError) {
                                return
                            }
                        }
                        val errorMsg =
                            resourceManager.getString(LansaRiaResources.paperless_editable_form_input_empty_error)
                        notificationInteractor.showErrorTopDefault(errorMsg)
                        return
                    }
                }

                //если валидация пройдена - находит первое поле с видимой ошибкой
                val firstErrorItemIndex =
                    fieldsStateProvider.fields.indexOfFirst { it.fieldValue is FormFieldValueModel.Error }

                //если в форме есть поле с ошибкой, делает скролл до него
                if (firstErrorItemIndex != -1) {
                    // Fields that passed the required check can still hold an Error, for example
                    // an optional field with a bad value; the save stops at the first of them.
                    commands.value = EditableFormCommand.ScrollToFormItemWithError(firstErrorItemIndex)
                    return
                }

                //если на форме нет полей с ошибками
                //заполняет значения формы результатом, пустые редактируемые поля получают пустой текст
                editingResultProvider.formValues = editingResultProvider.fieldsStateProvider.fields.map { item ->
                    val field = item.field
                    // Empty input and dropdown fields become Text(""), so the comparison loop
                    // finds a Text value for them instead of None and does not throw on the type
                    // check.
                    if ((field is FormFieldModel.EditableFormInputField || field is FormFieldModel.EditableFormDropdownListField)
                        && item.fieldValue is FormFieldValueModel.None
                    ) {
                        item.copy(fieldValue = FormFieldValueModel.Text(""))
                    }
                    else {
                        item
                    }
                }.associate { it.id to it.fieldValue }

                //сравнивает значения формы с исходными персональными данными
                var changedFieldsCount = 0
                // Every FormFieldId must have both a form value and original person data; a
                // missing one or a value of the wrong type throws IllegalArgumentException out of
                // perform.
                for (id in FormFieldId.entries) {
                    val fieldValue = editingResultProvider.formValues[id.value]
                        ?: throw IllegalArgumentException("Field was not found by this id")
                    val content = editingResultProvider.personDataById[id.value]?.content
                        ?: throw IllegalArgumentException("Personal data was not found by this id")
                    val isUnchanged = when (content) {
                        is PersonDataItemContentEntity.InputContentEntity -> {
                            val text = fieldValue as? FormFieldValueModel.Text
                                ?: throw IllegalArgumentException("Form field has incorrect type")
                            (content.value ?: "") == text.value
                        }
                        is PersonDataItemContentEntity.PickerContentEntity -> {
                            val picker = fieldValue as? FormFieldValueModel.Picker
                                ?: throw IllegalArgumentException("Form field has incorrect type")
                            // Compares the key of the chosen variant, e.g. variants
                            // [("M",…),("F",…)] with chosenItemIndex 1 against currentVariantKey
                            // "F" gives unchanged; an index outside the list throws.
                            content.currentVariantKey == picker.variants[picker.chosenItemIndex].first
                        }
                        is PersonDataItemContentEntity.DropDownContentEntity -> {
                            val text = fieldValue as? FormFieldValueModel.Text
                                ?: throw IllegalArgumentException("Form field has incorrect type")
                            (content.value ?: "") == text.value
                        }
                    }
                    if (!isUnchanged) {
                        // Only true is ever written here, so a flag set by an earlier save stays
                        // set; changedFieldsCount counts just this pass.
                        editingResultProvider.changedFields[id.value] = true
                        changedFieldsCount++
                    }
                }

                // A null result means nothing changed, which reaches the router as formIsChanged
                // false and no change entity.
                val formChanges = if (changedFieldsCount == 0) {
                    null
                }
                else {
                    // Arguments are positional value-and-changed-flag pairs; country of birth also
                    // carries the alfa2 code of the country currently selected in obroLinState, or
                    // null.
                    val personOverallData = PersonOverallDataEntity(
                        editingResultProvider.getFieldValue(FormFieldId.LAST_NAME),
                        editingResultProvider.isFieldChanged(FormFieldId.LAST_NAME),
                        editingResultProvider.getFieldValue(FormFieldId.FIRST_NAME),
                        editingResultProvider.isFieldChanged(FormFieldId.FIRST_NAME),
                        editingResultProvider.getFieldValue(FormFieldId.MIDDLE_NAME),
                        editingResultProvider.isFieldChanged(FormFieldId.MIDDLE_NAME),
                        editingResultProvider.getFieldValue(FormFieldId.DATE_OF_BIRTH),
                        editingResultProvider.isFieldChanged(FormFieldId.DATE_OF_BIRTH),
                        editingResultProvider.getFieldValue(FormFieldId.PLACE_OF_BIRTH),
                        editingResultProvider.isFieldChanged(FormFieldId.PLACE_OF_BIRTH),
                        editingResultProvider.getFieldValue(FormFieldId.COUNTRY_OF_BIRTH),
                        obroLinState.selectedCountry?.alfa2,
                        editingResultProvider.isFieldChanged(FormFieldId.COUNTRY_OF_BIRTH),
                        editingResultProvider.getFieldValue(FormFieldId.SNILS),
                        editingResultProvider.isFieldChanged(FormFieldId.SNILS),
                        editingResultProvider.getFieldValue(FormFieldId.INN),
                        editingResultProvider.isFieldChanged(FormFieldId.INN),
                    )
                    //серия паспорта - первые 4 символа, номер - последние 6
                    val passportSeries = editingResultProvider.getFieldValue(FormFieldId.PASSPORT).take(4)
                    // The value is split by position, e.g. "1234567890" gives series "1234" and
                    // number "567890"; a shorter value such as "12345" gives "1234" and "12345",
                    // because the two parts overlap.
                    val passportNumber = editingResultProvider.getFieldValue(FormFieldId.PASSPORT).takeLast(6)
                    val issueDate = editingResultProvider.getFieldValue(FormFieldId.PASSPORT_ISSUE_DATE)
                    val issuedBy = editingResultProvider.getFieldValue(FormFieldId.PASSPORT_ISSUED_BY)
                    val issuedByCode = editingResultProvider.getFieldValue(FormFieldId.PASSPORT_ISSUED_BY_CODE)
                    // The first argument is the constant "1" in every case; the remaining
                    // arguments again pair each value with its changed flag.
                    val identityDocumentData = IdentityDocumentDataEntity(
                        "1",
                        passportSeries,
                        passportNumber,
                        editingResultProvider.isFieldChanged(FormFieldId.PASSPORT),
                        issueDate,
                        editingResultProvider.isFieldChanged(FormFieldId.PASSPORT_ISSUE_DATE),
                        issuedBy,
                        editingResultProvider.isFieldChanged(FormFieldId.PASSPORT_ISSUED_BY),
                        issuedByCode,
                        editingResultProvider.isFieldChanged(FormFieldId.PASSPORT_ISSUED_BY_CODE),
                    )
                    // Legal and current addresses are built by editingResultProvider with the
                    // shared address variants state, in that order.
                    val addresses = listOf(
                        editingResultProvider.createAddressEntity(FormFieldId.LEGAL_ADDRESS, "Legal address", addressVariantsState),
                        editingResultProvider.createAddressEntity(FormFieldId.CURRENT_ADDRESS, "Current address", addressVariantsState),
                    )
                    val changedFieldsData = ChangedFieldsDataEntity(
                        personOverallData,
                        identityDocumentData,
                        addresses,
                        editingResultProvider.getFieldValue(FormFieldId.POST_ADDRESS),
                        editingResultProvider.isFieldChanged(FormFieldId.POST_ADDRESS),
                        editingResultProvider.getFieldValue(FormFieldId.EMAIL),
                        editingResultProvider.isFieldChanged(FormFieldId.EMAIL),
                    )
                    // The count travels with the entity, but only the entity is passed to the
                    // router below.
                    QuaviTroResult(changedFieldsData, changedFieldsCount)
                }

                //адрес проживания берётся из формы, иначе из исходных персональных данных
                val currentAddress =
                    (fieldsStateProvider.fields.firstOrNull { it.id == FormFieldId.CURRENT_ADDRESS.value }?.fieldValue
                        as? FormFieldValueModel.Text)?.value
                        ?: personData.firstOrNull { it.id == FormFieldId.CURRENT_ADDRESS.value }?.content?.value
                // Form text is preferred over the original person data; when neither holds a
                // current address, null is passed to the region rule check.
                val isUserRegion = userRegionDataInteractor.hasMatchingRule(currentAddress)

                // Both analytics events are sent on every save that reaches this point, before
                // navigation, whether or not anything changed.
                LansaRiaAnalytics.sendEmptyEvent(analytics, "NTB_PAPERLESS_Questionary_Change")
                LansaRiaAnalytics.sendEmptyEvent(analytics, "NTB_PAPERLESS_Questionary_Cardinfo")
                router.openEditor(
                    bankCards = bankCardsData,
                    formIsChanged = formChanges != null,
                    changesField = formChanges?.entity,
                    userRegion = isUserRegion
                )
            }
            is EditableFormEvent.SimpleInputFieldEditorValueChanged -> {
                // Plain input writes the raw value to the provider; dropdown input runs a search
                // instead and leaves the field value untouched.
                val selected = state().value?.fieldEditorState
                if (selected is FormEditorStateModel.SimpleInputModel) {
                    fieldsStateProvider.onValueChanged(viewEvent.value)
                }
                else if (selected is FormEditorStateModel.DropDownInputModel) {
                    when (selected.type) {
                        DropdownFieldType.ADDRESS -> {
                            // An address search starts only when the trimmed text differs from the
                            // editor's current text; its results are copied onto the editor model
                            // captured when this event arrived.
                            if (selected.simpleInputModel.text.value != viewEvent.value.trim()) {
                                fieldEditorJob = launchCoroutine(errorConsumer) {
                                    val variants = addressVariantsState.searchVariants(viewEvent.value.trim())
                                    updateState {
                                        copy(
                                            fieldEditorState = selected.copy(
                                                options = ImmutableList2(variants),
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        DropdownFieldType.COUNTRY -> {
                            // Country searches run on every change, with no check against the
                            // current text.
                            fieldEditorJob = launchCoroutine(errorConsumer) {
                                val variants = obroLinState.searchVariants(viewEvent.value.trim())
                                updateState {
                                    copy(
                                        fieldEditorState = selected.copy(
                                            options = ImmutableList2(variants),
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Resets the same things as hideFieldEditor: the selected country is cleared and the
            // editor state returns to None and hidden.
            EditableFormEvent.EditorScreenDismissed -> {
                obroLinState.selectedVariant = null
                updateState {
                    copy(
                        fieldEditorState = FormEditorStateModel.None,
                        isFieldEditorDisplayed = false
                    )
                }
            }
            is EditableFormEvent.FieldEditorNavigationBtnClicked -> {

                // A running search is cancelled first; otherwise its result would copy the old
                // editor model back over the next field's editor.
                if (fieldEditorJob?.isCompleted == false && fieldEditorJob?.isActive == true) {
                    fieldEditorJob?.cancel()
                }

                // Previous and next open the neighbouring field's editor with the country default
                // applied, or close the editor when there is no neighbour; Done always closes it.
                handleNavigationButtonClick(
                    btnType = viewEvent.btnClicked,
                    doOnClickPrevious = {
                        if (viewEvent.currentField.prev != null) {
                            val selected = fieldsStateProvider.getEditorState(viewEvent.currentField.prev!!)
                            showFieldEditor(withCountryDefault(selected))
                        }
                        else {
                            hideFieldEditor()
                        }
                    },
                    doOnClickNext = {
                        if (viewEvent.currentField.next != null) {
                            val selected = fieldsStateProvider.getEditorState(viewEvent.currentField.next!!)
                            showFieldEditor(withCountryDefault(selected))
                        }
                        else {
                            hideFieldEditor()
                        }
                    },
                    doOnClickDone = {
                        hideFieldEditor()
                    }
                )
            }
            is EditableFormEvent.PickerFieldEditorValueChanged -> {
                (state().value?.fieldEditorState as? FormEditorStateModel.PickerInputModel)?.let { field ->
                    val updateModel = FormFieldValueModel.Picker(
                        variants = field.variants,
                        chosenItemIndex = viewEvent.index
                    )
                    // The new Picker keeps the editor's variants and changes only the chosen
                    // index, so the key compared on save comes from this same list.
                    fieldsStateProvider.updateValue(updateModel)
                }
            }
            is EditableFormEvent.OnDropdownItemCLicked -> {
                (state().value?.fieldEditorState as? FormEditorStateModel.DropDownInputModel)?.let { field ->
                    when(field.type) {
                        DropdownFieldType.COUNTRY -> {
                            // The country name goes into the field, and the clicked variant is
                            // kept marked selected so withCountryDefault shows it when the editor
                            // reopens.
                            fieldsStateProvider.onValueChanged(viewEvent.variant.value)
                            obroLinState.selectedVariant = viewEvent.variant.copy(
                                isSelected = true
                            )
                        }
                        DropdownFieldType.ADDRESS -> {
                            if (addressSearchJob == null || addressSearchJob?.isActive == false) {
                                addressSearchJob = viewModelScope.launch {
                                    // When selectVariant returns null the field is left unchanged;
                                    // otherwise the returned address text becomes the field value.
                                    addressVariantsState.selectVariant(viewEvent.variant)?.let { address ->
                                        fieldsStateProvider.onValueChanged(address)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole editor model and marks the editor displayed; the form fields in state are
     * not touched.
     */
    private fun showFieldEditor(model: FormEditorStateModel) {
        updateState {
            copy(
                fieldEditorState = model,
                isFieldEditorDisplayed = true
            )
        }
    }

    /**
     * Clearing selectedVariant here means the next country editor falls back to initialVariant or
     * the field's own text.
     */
    private fun hideFieldEditor() {
        obroLinState.selectedVariant = null
        updateState {
            copy(
                fieldEditorState = FormEditorStateModel.None,
                isFieldEditorDisplayed = false
            )
        }
    }

    /**
     * Only a COUNTRY dropdown is changed: its options become a single variant, taken from the
     * selected variant, else the initial one, else a new variant with a random id, the field's
     * current text and a selected flag. Every other model is returned as it is.
     */
    private fun withCountryDefault(model: FormEditorStateModel): FormEditorStateModel {
        return when (model) {
            is FormEditorStateModel.DropDownInputModel -> {
                when (model.type) {
                    DropdownFieldType.COUNTRY -> {
                        val countryText = model.simpleInputModel.text.value
                        val initialVariant = obroLinState.selectedVariant
                            ?: obroLinState.initialVariant
                            ?: DropdownEditorVariantModel(
                                UUID.randomUUID().toString(),
                                countryText,
                                true
                            )

                        model.copy(
                            options = ImmutableList2(listOf(initialVariant))
                        )
                    }

                    else -> {
                        model
                    }
                }
            }

            else -> {
                model
            }
        }
    }
}
