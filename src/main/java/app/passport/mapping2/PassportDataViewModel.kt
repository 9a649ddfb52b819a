/*
 * Drives the passport data screen. It loads the saved passport entity for either the borrower or a
 * co-borrower, then maps and validates it into the screen state. User events each produce a new
 * immutable PassportDataState: the handler reads the current model from stateData, builds a
 * changed copy through the validator or the model helpers, and publishes it with updateState.
 * modelLiveData and validityLiveData are derived from that published state. Navigation goes out
 * through commands, and a valid Continue hands the model to submitPassportData, which saves it and
 * opens the address screen.
 */
package app.passport.mapping2

import livedata.map
import sybeza.mapper.PassportDataEntityToModelMapper
import sybeza.mapper.PassportDataModelToEntityMapper
import app.validation.text.TransferViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataState
import ru.telvoro.sybeza.presentation.model.personaldata.passport.getUpdatedCopy
import ru.telvoro.sybeza.presentation.model.personaldata.passport.getValueByFieldType

class PassportDataViewModel(
    val appNumber: String,
    val borrowerId: String,
    val isCoBorrowerFlow: Boolean,
    val personalDataInteractor: MortgagePersonalDataInteractor,
    val coBorrowerInteractor: SummaryCoBorrowerInteractor,
    val entityMapper: PassportDataEntityToModelMapper,
    val modelMapper: PassportDataModelToEntityMapper,
    val validator: PassportDataValidator,
) : TransferViewModel<PassportDataState>(PassportDataState(PassportDataModel())) {

    init {
        // The flow flag picks the lookup key: borrowerId for a co-borrower, appNumber otherwise.
        // When the lookup yields no passport data, the default empty model stays in place.
        launchCoroutine(launchContext) {
            val entity = if (isCoBorrowerFlow) {
                personalDataInteractor.getCoBorrowerPersonalData(
                    borrowerId
                )?.passportData
            } else {
                personalDataInteractor.getBorrowerPersonalData(
                    appNumber
                )?.passportData
            }
            entity?.let { passportDataEntity ->
                val model = entityMapper.fromPassportDataEntity(passportDataEntity)
                updateState(
                    PassportDataState(
                        validator.validateModel(
                            model = model
                        )
                    )
                )
            }
        }
    }

    val isLoading by lazy { loadingLiveData }

    val modelLiveData = state.map { state ->
        state.model
    }
    /**
     * This follows every state update, so it changes whenever a validation pass recomputes
     * isFormValid.
     */
    val validityLiveData = state.map { state ->
        state.model.isFormValid
    }

    fun handleEvent(event: PassportDataEvent) {
        when (event) {
            // Repeats the same load as init, replacing the whole state with the freshly validated
            // stored data.
            PassportDataEvent.Init -> {
                launchCoroutine(launchContext) {
                    val entity = if (isCoBorrowerFlow) {
                        personalDataInteractor.getCoBorrowerPersonalData(
                            borrowerId
                        )?.passportData
                    } else {
                        personalDataInteractor.getBorrowerPersonalData(
                            appNumber
                        )?.passportData
                    }
                    entity?.let {
                        val model = entityMapper.fromPassportDataEntity(it)
                        updateState(
                            PassportDataState(
                                validator.validateModel(
                                    model = model
                                )
                            )
                        )
                    }
                }
            }
            // All fields are validated and their errors shown before any save, and the save starts
            // only when every field passes.
            PassportDataEvent.ContinueClick -> {
                val model = stateData.model
                val newModel = validator.validateModel(model)
                updateState(
                    PassportDataState(newModel)
                )
                if (newModel.isFormValid) {
                    launchCoroutine(launchContext) {
                        submitPassportData(model)
                    }
                }
            }
            is PassportDataEvent.TextChanged -> {
                val model = stateData.model
                val fieldValue = model.getValueByFieldType(event.fieldType)
                // Unchanged text ends handleEvent early, so no redundant state is published.
                if (fieldValue == event.newValue) {
                    return
                }
                // No check runs while typing; field errors are set by the Validate event.
                val newModel = model.getUpdatedCopy(
                    fieldType = event.fieldType,
                    newText = event.newValue
                )
                updateState(
                    PassportDataState(newModel)
                )
            }
            is PassportDataEvent.Validate -> {
                val model = stateData.model
                val newModel = validator.validateField(
                    model = model,
                    fieldType = event.fieldType,
                    value = event.value
                )
                updateState(
                    PassportDataState(newModel)
                )
            }
            is PassportDataEvent.ClearError -> {
                val model = stateData.model
                val fieldType = event.fieldType
                val text = model.getValueByFieldType(fieldType)
                // Keeps the field's current text and sets its error to null without revalidating;
                // isFormValid is left as it was.
                val newModel = model.getUpdatedCopy(
                    fieldType = fieldType,
                    newText = text,
                    newError = null
                )
                updateState(
                    PassportDataState(newModel)
                )
            }
            PassportDataEvent.IssuerCodeClick -> {
                // Passes the current issuer code text so the search screen can start from it.
                commands.send(
                    PassportDataCommands.OpenSearchIssuerScreen(
                        currentText = stateData.model.passportIssuerCode.text
                    )
                )
            }
            is PassportDataEvent.UpdateIssuer -> {
                val data = event.data
                val model =  stateData.model
                val passportCode = model.passportIssuerCode.withText(
                    text = data.issuerCode
                )
                val issuerName = data.issuerName
                // A missing issuer name becomes an empty string, which the revalidation below then
                // checks like typed text.
                val passportIssuer = model.passportIssuer.withText(
                    text = issuerName.orEmpty()
                )
                val newModel = model.copy(
                    passportIssuerCode = passportCode,
                    passportIssuer = passportIssuer
                )
                // Both issuer fields change at once, so the whole model is revalidated rather than
                // a single field.
                val validatedModel = validator.validateModel(newModel)
                updateState(
                    PassportDataState(validatedModel)
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PassportDataEvent makes this cast throw ClassCastException.
        handleEvent(event as PassportDataEvent)
    }

    private companion object {

        const val INITIAL_FLAG = 0
    }

}
