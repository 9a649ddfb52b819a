/*
 * Holds the state of one user-data form field in a MutableStateFlow seeded from the
 * UserDataFieldModel, with the mask applied to the initial value and the cursor placed at the end.
 * UI calls replace parts of that state through update. Text edits and suggestion picks on fields
 * with a dadata config cancel the previous form job and launch a new one with the entered text.
 * Validation reads a state snapshot and writes its result back. produceResult turns the current
 * state into a key-value map whose keys depend on the dadata type.
 */
package app.inputfield.viewmodel

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.biometrics.auth.BiometricsStringIds
import app.connection.StringUtils
import app.continuations.ErrorFilterConsumer
import app.country.LogTag
import app.mapper4.AddressFields
import app.mask.MaskFormatter
import app.userdata.UserDataFieldMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel

/**
 * Calls to ViewModelDelegate members that this class does not override are forwarded to delegate.
 */
class InputFieldViewModelImpl(
    private val chainKey: String,
    private val model: UserDataFieldModel,
    private val delegate: ViewModelDelegate,
    validator: FieldValidation,
    internal val dadataRepository: DadataRepository,
    stateReducer: InputFieldStateUpdater,
    resultFactory: UserDataFieldMapper
) : InputFieldViewModel, ViewModelDelegate by delegate {

    /**
     * Holds the most recently launched form job. Each new launch cancels the previous one, so only
     * the latest text has a running job.
     */
    private var formJob: Job? = null
    /**
     * Assigned once in init. Every later change goes through update.
     */
    internal val state: MutableStateFlow<InputFieldState>

    init {
        // When emptyToNull maps the model mask to null, maskLength also stays null.
        val mask = StringUtils.emptyToNull(model.mask)
        val text = MaskFormatter.applyMask(mask, model.value)
        // maskLength counts '_' placeholders; for example, "+7 (___) ___-__-__" gives 10. The
        // collapsed TextRange puts the cursor after the last character, so "abc" gets cursor 3.
        state = MutableStateFlow(
            InputFieldState(
                mask = mask,
                maskLength = mask?.count { it == '_' },
                hint = model.hint,
                helperText = model.helperText,
                value = TextFieldValue(text, TextRange(text.length, text.length)),
                sectionName = model.sectionName,
                inputField = model.fieldType,
                id = model.id,
                editable = model.editable,
                error = model.error,
                logTag = LogTag.generate(),
                dadataState = InputFieldState.DadataState.empty,
                keyboardType = model.keyboardType,
                skipState = model.skipModel?.let { InputFieldState.SkipState(it.title, false, it.skipPlaceholder) },
                hasFocus = false
            )
        )
    }

    override fun getState(): StateFlow<InputFieldState> = state

    /**
     * Stores the new text, drops focus, error and suggestions, and then may launch a form job.
     */
    override fun setValidator(value: TextFieldValue) {
        state.update { curr ->
            curr.copy(
                value = value,
                hasFocus = false,
                error = null,
                dadataState = InputFieldState.DadataState.empty
            )
        }

        // Подсказки Dadata показываем только для тех полей,
        // которые честно используют подсказки Dadata
        if (model.dadata == null) return

        // Чтобы не дёргать подсказки для поля,
        // значение которого не изменилось
        if (value.annotatedString.text.contentEquals(model.value)) return

        // The comparison above is against the model's initial value, not the previous state.
        // Typing the original text back therefore launches nothing.
        formJob?.cancel(null)
        formJob = launchFormCoroutine(
            ErrorFilterConsumer.HandleAction,
            SybeZaComponent2(this, value.annotatedString.text, null)
        )
    }

    /**
     * A null argument restores the model's helperText.
     */
    override fun setTextValue(value: TextWrapper?) {
        state.update { curr ->
            curr.copy(helperText = value ?: model.helperText)
        }
    }

    /**
     * Changing editability also resets isSkipped to false. A null skipState stays null.
     */
    override fun setEditable(value: Boolean) {
        state.update { curr ->
            curr.copy(
                editable = value,
                skipState = curr.skipState?.copy(isSkipped = false)
            )
        }
    }

    /**
     * Leaves the state untouched and opens the chain screen for this field id and chainKey.
     */
    override fun clearText() {
        openChainScreen(model.id, chainKey)
    }

    /**
     * Empties the text, clears the error and inverts isSkipped, so false becomes true.
     */
    override fun onFocusChanged() {
        state.update { curr ->
            curr.copy(
                error = null,
                value = TextFieldValue(),
                skipState = curr.skipState?.let { it.copy(isSkipped = !it.isSkipped) }
            )
        }
    }

    /**
     * Clears text, suggestions and the skip flag, but keeps any existing error.
     */
    override fun resetValidation() {
        state.update { curr ->
            curr.copy(
                value = TextFieldValue(),
                dadataState = InputFieldState.DadataState.empty,
                skipState = curr.skipState?.copy(isSkipped = false)
            )
        }
    }

    override fun selectSuggestion(suggestion: SuggestionEntity) {
        // Read before the update and trimmed, because the new text gets a trailing space.
        val currValueText = state.value.value.annotatedString.text.trim()
        state.update { curr ->
            val text = suggestion.title + " "
            // Title "Lenina 5" becomes "Lenina 5 " with the cursor at 9.
            curr.copy(
                value = TextFieldValue(text, TextRange(text.length, text.length)),
                error = null,
                hasFocus = false,
                dadataState = curr.dadataState.copy(
                    uiState = InputFieldState.DadataState.DadataUiState.Idle,
                    selectedSuggestion = suggestion
                )
            )
        }
        // If the field already held this title, apart from whitespace, no new job is launched.
        if (currValueText == suggestion.title) return

        // The job gets the title without the trailing space.
        val newValueText = suggestion.title
        formJob?.cancel(null)
        formJob = launchFormCoroutine(
            ErrorFilterConsumer.HandleAction,
            SybeZaComponent2(this, newValueText, null)
        )
    }

    /**
     * Validates a snapshot, then applies the result to the latest state inside update. Changes
     * made in between are therefore not overwritten by the snapshot.
     */
    override fun validateAndGetResult(): FieldValidationResult {
        val curr = state.value
        val validationResult = FieldValidation.validate(model, curr)

        state.update { latestState ->
            InputFieldStateUpdater.applyValidationResult(latestState, validationResult)
        }

        return validationResult
    }

    /**
     * True only for Success; any other result type counts as failure.
     */
    override fun validate(): Boolean {
        return validateAndGetResult() is FieldValidationResult.Success
    }

    override fun produceResult(): Map<String, Any> {
        val currState = state.value
        return when (model.dadata?.type) {
            null -> {
                val resultMap = UserDataFieldMapper.buildFieldValue(model, currState)
                val skipId = model.skipModel?.skipId
                val isSkipped = currState.skipState?.isSkipped
                // The skip flag is added only when the model has a skipId and the state has a
                // skipState.
                resultMap + if (skipId != null && isSkipped != null) mapOf(skipId to isSkipped) else emptyMap<String, Boolean>()
            }

            UserDataDadataType.AddressString -> {
                // An address is used only when the selected suggestion is an Address. Otherwise
                // only the plain field value is returned.
                val submissionAddress = (currState.dadataState.selectedSuggestion as? SuggestionEntity.Address)?.address
                if (submissionAddress != null) {
                    val fieldValue = UserDataFieldMapper.buildFieldValue(model, currState)
                    // fieldValue is added last, so it wins over address entries with the same key.
                    AddressFields.toAddressMap(
                        submissionAddress,
                        hasEmptyCountry = false
                    ) + fieldValue
                } else {
                    UserDataFieldMapper.buildFieldValue(model, currState)
                }
            }

            UserDataDadataType.FIO -> UserDataFieldMapper.buildFieldValue(
                model,
                currState
            )

            // Falls back to the initial suggestion. If the value is not a Country or alfa2 is
            // null, the field id is missing from the result altogether.
            UserDataDadataType.Country -> ((currState.dadataState.selectedSuggestion ?: model.dadata?.initialSuggestion) as? SuggestionEntity.Country)
                ?.country
                ?.alfa2
                ?.let { alfa2 -> mapOf(model.id to alfa2) }
                ?: emptyMap()

            UserDataDadataType.RegistrationAddress -> {
                val dt = currState.dadataState.selectedSuggestion as? SuggestionEntity.CountryCity
                // Without a CountryCity suggestion carrying an address, this branch returns the
                // plain field value early.
                val address = dt?.address ?: return UserDataFieldMapper.buildFieldValue(model, currState)

                // The reg keys are put after the field value, so they override it on a clash. Each
                // key is added only when emptyToNull returns non-null.
                buildMap<String, Any> {
                    putAll(UserDataFieldMapper.buildFieldValue(model, currState))
                    StringUtils.emptyToNull(address.city)?.let { put("regCity", it) }
                    StringUtils.emptyToNull(address.region)?.let { put("regRegion", it) }
                    StringUtils.emptyToNull(address.country)?.let { put("regCountry", it) }
                    StringUtils.emptyToNull(address.cityType)?.let { put("regCityType", it) }
                    StringUtils.emptyToNull(address.settlement)?.let { put("regSettlement", it) }
                    StringUtils.emptyToNull(address.settlementType)?.let { put("regSettlementType", it) }
                }
            }
        }
    }

    /**
     * An existing error is kept. Otherwise, blank or whitespace-only text gets the not-filled
     * message and any other text gets the has-error message. hasFocus is set to true in both
     * cases.
     */
    override fun onRemoteValidationFailed() {
        state.update {
            val error = it.error ?: if (it.value.annotatedString.text.isBlank()) {
                BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper()
            } else {
                BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper()
            }
            it.copy(
                error = error,
                hasFocus = true
            )
        }
    }
}
