/*
 * Drives an address form for a mortgage application: on creation it loads stored registration and
 * residence addresses, keeps them only if both yield bank suggestions, and maps them into the
 * screen state. Derived LiveData streams give the view each address, the same-address flag and the
 * first error. View events validate and save the form, toggle the same-address switch, or post a
 * command that opens the address search screen for one of the two fields. Validation writes its
 * error-annotated model into state before any save, so the view shows errors even when saving is
 * skipped.
 */
package app.sybeza.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import app.validation.text.TransferViewModel
import sybeza.mapper.AddressDataEntityToModelMapper
import sybeza.mapper.AddressDataModelToEntityMapper
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.interaction.AddressInteractor
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataState
import ru.telvoro.sybeza.presentation.model.personaldata.address.getUpdatedCopy
import ru.telvoro.sybeza.presentation.model.personaldata.address.getValueByFieldType

class AddressDataViewModel(
    private val appNumber: String,
    private val borrowerId: String,
    private val useBorrowerIdLookup: Boolean,
    private val personalDataInteractor: MortgagePersonalDataInteractor,
    internal val coBorrowerInteractor: SummaryCoBorrowerInteractor,
    private val entityMapper: AddressDataEntityToModelMapper,
    private val modelMapper: AddressDataModelToEntityMapper,
    private val validator: ValidatorHolder,
    private val addressInteractor: AddressInteractor,
    suggestionsRepository: MortgageSuggestionsRepositoryImpl
) : TransferViewModel<AddressDataState, AddressDataEvent, AddressDataCommands>(
    defaultState = AddressDataState(AddressDataModel())
) {

    /**
     * The constructor argument is held through the MortgageSuggestionsRepository interface, so
     * every call here goes through that type.
     */
    private val suggestionsRepository: MortgageSuggestionsRepository = suggestionsRepository

    init {
        // Runs once per view model instance; until this coroutine finishes, the state is the
        // default empty AddressDataModel passed to the superclass.
        launchCoroutine(actionHandler) {
            val alternativeAddress = getAlternativeAddress()

            updateState(AddressDataState(model = entityMapper.toAddressDataModel(alternativeAddress)))
        }
    }

    /**
     * When sameAddress is false, the legal address text is replaced with the real address's
     * unrestricted suggestion value, or with its typed text if there is no suggestion model; when
     * true, the state passes through unchanged.
     */
    val legalAddressState: LiveData<AddressDataState> = state.map {
        return@map if (it.model.sameAddress) {
            it
        } else {
            AddressDataState(
                model = it.model.copy(
                    legalAddress = it.model.legalAddress.copy(
                        text = it.model.realAddress.suggestionModel?.unrestrictedValue
                            ?: it.model.realAddress.text
                    )
                )
            )
        }
    }
    val realAddressState = state.map { it.model.realAddress }
    val sameAddressState = state.map { it.model.sameAddress }
    /**
     * The real address error takes priority; the legal address error appears only while the real
     * one is null.
     */
    val errorState = state.map { it.model.realAddress.errorResId ?: it.model.legalAddress.errorResId }

    /**
     * Загружает адресные данные; если какой-либо из адресов не находит подсказок, возвращает пустые данные
     */
    private suspend fun getAlternativeAddress(): AddressDataEntity {
        // The flag selects which interactor call supplies the address entity, and only the true
        // branch passes borrowerId.
        val addressData = if (useBorrowerIdLookup) {
            personalDataInteractor.loadAddressData(appNumber = appNumber, borrowerId = borrowerId)
        } else {
            personalDataInteractor.deletePersonalData(appNumber = appNumber)
        }
        val isRegistrationExists = hasSuggestions(addressData.registrationAddress)
        val isResidenceExists = hasSuggestions(addressData.residenceAddress)
        // Both addresses must return at least one suggestion; if either is null, blank or
        // unmatched, EmptyAddressData is returned, so one unresolvable address clears both fields.
        return if (isRegistrationExists && isResidenceExists) {
            addressData
        } else {
            EmptyAddressData()
        }
    }

    /**
     * Null or blank queries skip the repository call and count as having no suggestions; a
     * response with a null or empty list also gives false.
     */
    private suspend fun hasSuggestions(query: String?): Boolean {
        val suggestions = if (query.isNullOrBlank()) {
            null
        } else {
            suggestionsRepository.fetchBankSuggestions(query).suggestions
        }

        return suggestions.isNullOrEmpty().not()
    }

    override fun perform(viewEvent: AddressDataEvent) {
        when (viewEvent) {
            AddressDataEvent.ContinueClick -> {
                val model = stateData.model
                // validateForm also publishes per-field errors to state, so an invalid click still
                // shows errors but starts no save.
                val isFormValid = validateForm(model)
                if (isFormValid) {
                    launchCoroutine(actionHandler) {
                        // The entity is mapped from the model captured at click time, so edits
                        // made while the save runs are not included.
                        val updatedData = modelMapper.toAddressDataEntity(model)

                        progressLiveData.value = true
                        personalDataInteractor.saveAddressData(
                            appNumber = appNumber,
                            borrowerId = borrowerId,
                            coBorrowerIdLookup = useBorrowerIdLookup,
                            addressData = updatedData
                        )
                        // Navigation back to the summary screen is posted only after
                        // saveAddressData returns.
                        commands.postValue(AddressDataCommands.BackToSummaryScreen)
                        progressLiveData.value = false
                    }
                }
            }
            is AddressDataEvent.SameAddressSwitchChecked -> {
                val model = stateData.model
                val sameAddressSwitchChecked = viewEvent.newValue
                // The state changes only when firstLiveData holds false; a null or true value
                // ignores the event. When applied, the real address is overwritten with the legal
                // address and sameAddress takes the new switch value.
                if (firstLiveData.value == false) {
                    updateState(
                        AddressDataState(
                            model.copy(
                                realAddress = model.legalAddress,
                                sameAddress = sameAddressSwitchChecked
                            )
                        )
                    )
                }
            }
            is AddressDataEvent.OpenAddressSearchScreen -> {
                // The two branches differ only in the prefilled query, placeholder and field type;
                // both require at least 7 characters before searching.
                val command = if (viewEvent.searchForLegalAddress) {
                    AddressDataCommands.OpenSearchAddressScreen(
                        query = stateData.model.legalAddress.text,
                        hint = SybeZaStringIds.sybeza_borrower_address_legal_input_placeholder,
                        addressDataFieldType = AddressDataFieldType.LEGAL,
                        minQueryLength = ADDRESS_SUGGEST_QUERY_LENGTH_MIN
                    )
                } else {
                    AddressDataCommands.OpenSearchAddressScreen(
                        query = stateData.model.realAddress.text,
                        hint = SybeZaStringIds.sybeza_borrower_address_real_input_placeholder,
                        addressDataFieldType = AddressDataFieldType.REAL,
                        minQueryLength = ADDRESS_SUGGEST_QUERY_LENGTH_MIN
                    )
                }
                commands.postValue(command)
            }
        }
    }

    /**
     * Валидация данных
     *
     * @param model - данные для проверки
     *
     * @return признак валидности данных
     */
    private fun validateForm(model: AddressDataModel): Boolean {
        // updatedModel is reassigned on each pass, so each field's check builds on the copy that
        // already carries the previous field's error.
        var updatedModel = model
        updatedModel.apply {
            // Each field's current value must be 1 to 127 characters long; for example, an empty
            // legal address gets an error resource, which makes isFormValid false.
            AddressDataFieldType.entries.forEach { field ->
                val value = updatedModel.getValueByFieldType(field)
                updatedModel = updatedModel.getUpdatedCopy(
                    addressDataFieldType = field,
                    addressValue = value,
                    validatedResultField = validator.commonValidator.validateLength(
                        minLength = ADDRESS_FIELD_LENGTH_MIN,
                        maxLength = ADDRESS_FIELD_LENGTH_MAX,
                        value = value
                    )
                )

                // Recomputed after every field, so the value set after the final field, reflecting
                // both address errors, is the one returned.
                val isFormValid = null == updatedModel.realAddress.errorResId
                    && null == updatedModel.legalAddress.errorResId

                updatedModel = updatedModel.copy(
                    isFormValid = isFormValid
                )
            }
            // State is published once, after all fields are checked.
            updateState(AddressDataState(model = updatedModel))
        }
        return updatedModel.isFormValid
    }

    companion object {
        const val DEFAULT_SCOPE_ID = 0
        private const val ADDRESS_SUGGEST_QUERY_LENGTH_MIN = 7
        private const val ADDRESS_FIELD_LENGTH_MIN = 1
        private const val ADDRESS_FIELD_LENGTH_MAX = 127
    }
}
