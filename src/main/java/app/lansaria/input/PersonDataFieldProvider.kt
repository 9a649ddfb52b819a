/*
 * Drives the person data form. Each PersonDataEntity is mapped once into a field content, and
 * createStateAt turns the content at a step index into an input, picker or dropdown editor state.
 * Building a state also records which field model is on screen. Edits made while it is shown are
 * kept as a draft through updateValue, and currentValue reads that draft back as a field value. So
 * createStateAt must run before currentValue, and resetDraft clears the draft between steps
 * without forgetting the shown field.
 */
package app.lansaria.input

import app.collections.ImmutableListWrapper
import app.input.format.DocumentFieldType
import lansaria.mapper.PersonDataFormMapper
import lansaria.mapping.asTextValue
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.domain.entity.FormFieldId
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.SimpleInputTypeModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection
import ru.telvoro.lansaria.presentation.model.retrieveActualValue

class PersonDataFieldProvider(
  private val personData: List<PersonDataEntity>,
  private val mapper: PersonDataFormMapper,
  private val resourceManager: ResourceManager,
) : FieldStateProviderBase() {
  /**
   * Holds one content per entity, in the same order as personData, and that order gives the step
   * indexes.
   */
  val fields = personData
    .map { entity ->
      mapper.map(entity)
    }
    .toMutableList()

  /**
   * Set by createStateAt and read by currentValue to decide which draft applies. resetDraft does
   * not clear it.
   */
  private var currentField: FormFieldModel? = null
  /**
   * Draft text for input and dropdown fields. Null means nothing has been entered since the last
   * reset.
   */
  private var currentText: String? = null
  private var currentPicker: FormFieldValueModel.Picker? = null

  override fun resetDraft() {
    currentText = null
    currentPicker = null
  }

  override fun createStateAt(
    index: Int,
    animationDirection: StepAnimationDirection?,
  ): FormEditorStateModel {
    val field = fields[index]
    currentField = field.field
    return when (field.field) {
      is FormFieldModel.EditableFormInputField -> FormEditorStateModel.SimpleInputModel(
        value = asTextValue(field),
        label = field.label,
        progress = ProgressBarFill.create(fields.size, index),
        field = field.field,
        // Maximum input length of the document fields
        maxLength = when (field.id) {
          // The two date ids share a limit of 8, and any id not listed gets null.
          FormFieldId.INN.value -> 12
          FormFieldId.SNILS.value -> 11
          FormFieldId.PASSPORT.value -> 10
          FormFieldId.PASSPORT_ISSUED_BY_CODE.value -> 6
          FormFieldId.DATE_OF_BIRTH.value,
          FormFieldId.PASSPORT_ISSUE_DATE.value,
          -> 8
          else -> null
        },
        documentFieldType = when (field.id) {
          // Ids not listed here, INN included, get DocumentFieldType.NONE, even though INN has a
          // length limit above.
          FormFieldId.SNILS.value -> DocumentFieldType.SNILS
          FormFieldId.PASSPORT.value -> DocumentFieldType.PASSPORT_NUMBER
          FormFieldId.PASSPORT_ISSUED_BY_CODE.value -> DocumentFieldType.PASSPORT_ISSUED_BY_CODE
          FormFieldId.DATE_OF_BIRTH.value,
          FormFieldId.PASSPORT_ISSUE_DATE.value,
          -> DocumentFieldType.DATE
          else -> DocumentFieldType.NONE
        },
        errorPopUp = run {
          // A field with no regexes gets an empty list, so the check passes for every input.
          // Otherwise the input must fully match each regex; for example, a single digits-only
          // pattern rejects "12a".
          val validationRegex = (field.field as FormFieldModel.EditableFormInputField).validationRegex ?: listOf()
          { input: String -> validationRegex.all { regex -> regex.matches(input) } }
        },
        isNumeric = (field.field as FormFieldModel.EditableFormInputField).isNumeric,
        animationDirection = animationDirection,
        popReason = field.note,
        simpleInputTypeModel = SimpleInputTypeModel.Default,
        isClearable = field.id != FormFieldId.EMAIL.value && (field.field as FormFieldModel.EditableFormInputField).isNumeric.not(),
        allowBackdate = false,
      )
      is FormFieldModel.EditableFormPickerField -> {
        // Casts the field's actual value, so a picker field whose value is not a Picker throws
        // ClassCastException.
        val currentValue = field.retrieveActualValue() as FormFieldValueModel.Picker
        FormEditorStateModel.PickerInputModel(
          variants = currentValue.variants,
          chosenItemIndex = currentValue.chosenItemIndex,
          label = field.label,
          progress = ProgressBarFill.create(fields.size, index),
          field = field.field,
          animationDirection = animationDirection,
          allowBackdate = false,
        )
      }
      is FormFieldModel.EditableFormDropdownListField -> FormEditorStateModel.DropDownInputModel(
        showingModel = FormEditorStateModel.SimpleInputModel(
          value = asTextValue(field),
          label = field.label,
          progress = ProgressBarFill.create(fields.size, index),
          field = field.field,
          errorPopUp = { _: String -> true },
          isNumeric = false,
          animationDirection = animationDirection,
          popReason = field.note,
          simpleInputTypeModel =
            when ((field.field as FormFieldModel.EditableFormDropdownListField).type) {
              // There is no else branch, so this must cover every DropdownFieldType. A missing
              // placeholder becomes an empty string. The shown text accepts any input, and the
              // dropdown list starts empty.
              DropdownFieldType.COUNTRY -> SimpleInputTypeModel.SearchFieldWithPlaceholder(
                placeholder = (field.field as FormFieldModel.EditableFormDropdownListField).placeholder ?: "",
              )
              DropdownFieldType.ADDRESS -> SimpleInputTypeModel.Default
            },
          allowBackdate = false,
        ),
        dropdownList = ImmutableListWrapper(
          listOf(),
        ),
        dropdownFieldType = (field.field as FormFieldModel.EditableFormDropdownListField).type,
        allowBackdate = false,
      )
      else -> throw IllegalArgumentException("Provider does not handle this field type")
    }
  }

  override fun currentValue(): FormFieldValueModel? {
    // Calling this before any createStateAt throws here.
    val currentDisplayedField = currentField ?: throw IllegalStateException("CurrentDisplayedField is not initialized")
    return when (currentDisplayedField) {
      is FormFieldModel.EditableFormPickerField -> currentPicker
      is FormFieldModel.EditableFormInputField,
      is FormFieldModel.EditableFormDropdownListField,
      -> currentText
        ?.let {
          // No draft gives null, an empty draft gives None, and "abc" gives Text("abc"). This way
          // clearing the text is told apart from not editing it.
          if (it.isEmpty()) FormFieldValueModel.None else FormFieldValueModel.Text(it)
        }
      else -> throw IllegalArgumentException("Provider does not handle this type")
    }
  }

  override fun updateValue(value: Any) {
    // Values that are neither String nor Picker are ignored without error. A String updates the
    // text draft even while a picker field is shown.
    when (value) {
      is String -> currentText = value
      is FormFieldValueModel.Picker -> currentPicker = value
    }
  }

  /**
   * Returns the mapped list itself, not a copy.
   */
  override fun getFieldContents() = fields
}
