/*
 * Backs a personal data form for a mortgage application, filled either for the borrower or for a
 * co-borrower as chosen by isCoBorrower. Init loads the saved data from the matching interactor
 * and maps it into the state model. Text edits, single-field validation and error clearing each
 * rewrite one field of the model through getFieldByType and updateField. ContinueClick validates
 * every field type, focuses the first invalid one, and only when all pass hides the keyboard,
 * saves through the matching interactor and navigates on. The LiveData properties at the end are
 * projections of that state for the view.
 */
package app.sybeza.personaldata

import app.validation.text.TransferViewModel
import livedata.mapState
import sybeza.mapper.PersonalDataEntityToModelMapper
import sybeza.mapper.PersonalDataModelMapper
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.infrastructure.preferences.SybeZaPreferences
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.getFieldByType
import ru.telvoro.sybeza.presentation.model.personaldata.updateField
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.viewmodel.personaldata.PersonalDataValidator

class PersonalDataViewModel(
    val appNumber: String,
    val borrowerId: String,
    val isCoBorrower: Boolean,
    val personalDataInteractor: MortgagePersonalDataInteractor,
    internal val coBorrowerInteractor: SummaryCoBorrowerInteractor,
    private val entityMapper: PersonalDataEntityToModelMapper,
    val modelMapper: PersonalDataModelMapper,
    private val validator: PersonalDataValidator,
    private val formatter: CommonPersonalDataValidator,
    private val router: Router,
    private val preferences: SybeZaPreferences
) : TransferViewModel<PersonalDataState>(PersonalDataState(PersonalDataModel())) {

    /**
     * Mapped from an empty model on first read only.
     */
    private val defaultData by lazy {
        modelMapper.mapTo(PersonalDataModel())
    }

    fun handleEvent(viewEvent: PersonalDataEvent) {
        when (viewEvent) {
            PersonalDataEvent.Init -> {
                launchCoroutine(defaultErrorHandler) {
                    // A co-borrower is looked up by application number plus borrowerId, the main
                    // borrower by application number alone.
                    val person2fl = if (isCoBorrower) {
                        coBorrowerInteractor.getPersonalData(
                            applicationId = appNumber,
                            borrowerId = borrowerId
                        )
                    } else {
                        personalDataInteractor.getPersonalData(applicationId = appNumber)
                    }

                    // A null result leaves the empty initial model in state.
                    person2fl?.let {
                        updateState { copy(model = entityMapper.mapTo(it)) }
                    }
                }
            }
            is PersonalDataEvent.ScanPassport -> {
                launchCoroutine(defaultErrorHandler) {
                    // Navigation runs inside launchCoroutine, so a failure goes to
                    // defaultErrorHandler.
                    with(router) { openMiteBex() }
                }
            }
            is PersonalDataEvent.SetMiteBexPopoverShowed -> {
                // This event is handled only by calling clearSettings on preferences.
                preferences.clearSettings()
            }
            is PersonalDataEvent.ContinueClick -> {
                val model = stateData.model
                val hideKeyboard = viewEvent.hideKeyboard

                // Every field is validated; focus goes to the first invalid one
                var passedValidations = true
                // The loop keeps going after a failure, so every field passes through the
                // validator, but passedValidations flips once, so only one focus command is sent;
                // with fields 2 and 4 invalid, focus goes to field 2.
                PersonalDataFieldType.entries.forEach {
                    val isValid = validateField(model = model, fieldType = it)
                    if (passedValidations && !isValid) {
                        commands.sendValue(PersonalDataCommands.SetFocusOnFieldOfType(it))
                        passedValidations = isValid
                    }
                }

                if (passedValidations) {
                    // The data saved below is mapped from the model read at the start of this
                    // branch.
                    launchCoroutine(defaultErrorHandler) {
                        // hideKeyboard is a callback carried by the event and runs before the
                        // save.
                        hideKeyboard()

                        val personalData2FL = modelMapper.mapTo(model)

                        // The main borrower saves through save; a co-borrower saves through
                        // saveFirstPage with borrowerId.
                        if (isCoBorrower.not()) {
                            personalDataInteractor.save(
                                applicationId = appNumber,
                                data = personalData2FL
                            )
                        } else {
                            coBorrowerInteractor.saveFirstPage(
                                applicationId = appNumber,
                                data = personalData2FL,
                                borrowerId = borrowerId
                            )
                        }

                        // Reached only if the save call returns without throwing.
                        with(router) {
                            openNext(id = borrowerId)
                        }
                    }
                }
            }
            is PersonalDataEvent.TextChanged -> {
                val model = stateData.model
                val fieldType = viewEvent.fieldType

                val field: PersonalDataFieldValue = model.getFieldByType(fieldType)

                val fieldValue = viewEvent.newValue.let {
                    with(formatter) {
                        // Name fields get their first character upper-cased, so "anna" becomes
                        // "Anna"; empty input is kept as is.
                        if (fieldType.isNameField && it.isNotEmpty()) {
                            it[0].toString().uppercase() + it.substring(1)
                        } else {
                            it
                        }
                    }
                }

                // Echoing back the same text publishes no new state.
                if (fieldValue != field.text) {
                    val updatedModel = model.updateField(
                        fieldType = fieldType,
                        field = field.withText(fieldValue)
                    )

                    updateState { copy(model = updatedModel) }
                }
            }
            is PersonalDataEvent.Validate -> {
                // The returned flag is ignored; only the error written into state matters here.
                validateField(model = stateData.model, fieldType = viewEvent.fieldType)
            }
            is PersonalDataEvent.ClearError -> {
                val model = stateData.model
                // Only the error is cleared; the field text is kept.
                val updatedModel = model.updateField(
                    fieldType = viewEvent.fieldType,
                    field = model.getFieldByType(viewEvent.fieldType).withError(null)
                )
                updateState { copy(model = updatedModel) }
            }
            is PersonalDataEvent.HasPreviousNameChecked -> {
                val model = stateData.model

                val hasPrevName = viewEvent.newValue

                // Ignored while isLoading is true or has no value yet.
                if (isLoading.value == false) {
                    // Checking copies the current names into the previous-name fields; unchecking
                    // sets them to null.
                    val updatedModel = model.copy(
                        prevFirstName = if (hasPrevName) model.firstName else null,
                        prevLastName = if (hasPrevName) model.lastName else null,
                        prevPatronymic = if (hasPrevName) model.patronymic else null
                    )
                    updateState {
                        this.copy(model = updatedModel.copy(hasPreviousName = hasPrevName))
                    }
                }
            }
        }
    }

    fun validateField(
        model: PersonalDataModel,
        fieldType: PersonalDataFieldType
    ): Boolean {
        // The state model becomes the given model with this one field replaced, so any change to
        // state made since that model was read is overwritten.
        val field = model.getFieldByType(fieldType)

        val fieldToValidate = if (fieldType.isNameField) {
            // Name fields go through the formatter's normalize before validation; the text stored
            // afterwards is whatever the validator returns.
            field.withText(with(formatter) { field.text.normalize() })
        } else {
            field
        }

        // hasPreviousName is passed so the validator can treat fields according to that flag.
        val validatedField = validator.validateField(
            fieldType = fieldType,
            field = fieldToValidate,
            hasPreviousName = model.hasPreviousName
        )

        val updatedModel = model.updateField(
            fieldType = fieldType,
            field = validatedField
        )

        updateState { copy(model = updatedModel) }

        // A field counts as valid exactly when the validator left no error resource.
        return validatedField.errorResId == null
    }

    override fun perform(event: CoreViewEvent) {
        // An event that is not a PersonalDataEvent fails this cast.
        handleEvent(event as PersonalDataEvent)
    }

    internal val personalDataLive = state.mapState { it.model }

    internal val hasPreviousNameLive = state.mapState {
        it.model.hasPreviousName
    }

    /**
     * Groups series, number and issue date into one value.
     */
    internal val passportLive = state.mapState {
        Triple(it.model.series, it.model.number, it.model.issueDate)
    }

    /**
     * Errors are exposed only for the three current name fields.
     */
    internal val errorLive = state.mapState {
        with(it.model) {
            Triple(firstName.errorResId, lastName.errorResId, patronymic.errorResId)
        }
    }

    /**
     * True only when all eleven listed fields are non-blank and have no error; a single field with
     * an error or only spaces turns it false, and the previous-name fields are not checked.
     */
    internal val continueEnabledLive = state.mapState {
        with(it.model) {
            listOf(
                firstName,
                lastName,
                patronymic,
                gender,
                series,
                number,
                issuedBy,
                issueDate,
                divisionCode,
                birthDate,
                birthPlace
            ).all { field ->
                field.text.isNotBlank() && (field.errorResId == null)
            }
        }
    }
}
