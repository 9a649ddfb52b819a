/*
 * Holds one text input per available destination type, tracks which type is selected, limits input
 * length per type and validates the selected input on demand.
 * rememberBraviTroTransferDestinationState builds a validator for every type, creates the
 * selected-type state and keeps the instance across recompositions. updateValue edits only the
 * selected type's model and clears its error. getValue runs that type's validator and returns
 * either the type and text, or Error after writing the error resource into the model. Each type
 * keeps its own text, so switching with updateType preserves earlier input.
 */
package ru.telvoro.jalvavan.presentation.model.transferdestination

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import bravitro.validation2.AnyDestinationValidator
import validators.IdentifierDestinationValidator
import bravitro.validation2.PhoneDestinationValidator

import ru.telvoro.jalvavan.presentation.validator.BraviTroDestinationValidator

@Immutable
class BraviTroTransferDestinationState internal constructor(
    initialValue: String,
    availableTypes: Set<BraviTroTransferDestinationType>,
    internal val selectedType: MutableState<BraviTroTransferDestinationType>,
    private val validators: Map<BraviTroTransferDestinationType, BraviTroDestinationValidator>,
) {

    /**
     * Order follows the enum declaration, not the set: setOf(BY_IDENTIFIER, BY_PHONE_NUMBER) gives
     * [BY_PHONE_NUMBER, BY_IDENTIFIER].
     */
    internal val availableTypesList = BraviTroTransferDestinationType.entries.filter {
        it in availableTypes
    }

    /**
     * Models exist only for available types, so a selected type outside availableTypes makes every
     * selectedState access throw IllegalArgumentException; initialValue goes only into the
     * initially selected type's model.
     */
    private val states: Map<BraviTroTransferDestinationType, MutableState<InputModel>> =
        availableTypesList.associateWith {
            val value = if (it == selectedType.value) initialValue else ""
            mutableStateOf(InputModel(text = value))
        }

    /**
     * Exhaustive over the enum, so a new type must get a limit here before this compiles.
     */
    private fun getMaxValueLength(type: BraviTroTransferDestinationType): Int = when(type) {
        BraviTroTransferDestinationType.BY_PHONE_NUMBER -> PHONE_MAX_LENGTH
        BraviTroTransferDestinationType.BY_IDENTIFIER -> IDENTIFIER_MAX_LENGTH
        BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER -> ACCOUNT_NUMBER_MAX_LENGTH
    }

    private val selectedState: MutableState<InputModel>
        get() = getState(type = selectedType.value)

    private fun getState(type: BraviTroTransferDestinationType): MutableState<InputModel> {
        return requireNotNull(states[type])
    }

    private fun getValidator(type: BraviTroTransferDestinationType): BraviTroDestinationValidator {
        return requireNotNull(validators[type])
    }

    private fun setErrorRes(@StringRes value: Int) {
        selectedState.value = selectedState.value.copy(
            isError = true,
            errorRes = value
        )
    }

    // The validator returns -1 when the value is valid, otherwise an error string resource
    private fun validate(): Boolean {
        // Only the selected type's text is checked; inputs kept for other types are not validated.
        val res = getValidator(type = selectedType.value).validateDestination(
            selectedState.value.text
        )
        return if (res == -1) {
            true
        } else {
            // Marks the selected model as failed so the UI can show the message until the next
            // edit clears it.
            setErrorRes(res)
            false
        }
    }

    /**
     * Exposes the same backing MutableState read-only, so composables reading it recompose on
     * every update.
     */
    internal fun getInputState(type: BraviTroTransferDestinationType): State<InputModel> {
        return getState(type = type)
    }

    fun getValue(): BraviTroTransferDestinationResult {
        return if (validate()) {
            BraviTroTransferDestinationResult.Data(
                type = selectedType.value,
                value = selectedState.value.text
            )
        } else {
            BraviTroTransferDestinationResult.Error
        }
    }

    internal fun updateType(value: BraviTroTransferDestinationType) {
        selectedType.value = value
    }

    internal fun updateValue(value: String) {
        val maxLength = getMaxValueLength(selectedType.value)
        // Overlong input is rejected whole, not truncated: a 17-character string for
        // BY_PHONE_NUMBER (limit 16) leaves the text unchanged.
        if (value.length > maxLength) return

        // Any accepted edit drops a previous validation error.
        selectedState.value = selectedState.value.copy(
            text = value,
            isError = false,
            errorRes = null
        )
    }

    /**
     * Writes to whichever type is currently selected, using that type's length limit, not
     * necessarily the phone input.
     */
    fun setPhoneNumber(phoneNumber: String) {
        updateValue(value = phoneNumber)
    }

    companion object {
        private const val PHONE_MAX_LENGTH = 16
        private const val IDENTIFIER_MAX_LENGTH = 55
        private const val ACCOUNT_NUMBER_MAX_LENGTH = 20
    }
}

/**
 * allowOnlyRussianPhone affects only the phone validator; the other types ignore it.
 */
private fun createValidator(
    type: BraviTroTransferDestinationType,
    allowOnlyRussianPhone: Boolean = false,
): BraviTroDestinationValidator {
    return when(type) {
        BraviTroTransferDestinationType.BY_PHONE_NUMBER -> PhoneDestinationValidator(
            onlyRussianPhone = allowOnlyRussianPhone
        )
        BraviTroTransferDestinationType.BY_IDENTIFIER -> IdentifierDestinationValidator()
        BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER -> AnyDestinationValidator()
    }
}

@Composable
fun rememberBraviTroTransferDestinationState(
    type: BraviTroTransferDestinationType = BraviTroTransferDestinationType.BY_PHONE_NUMBER,
    initialValue: String = "",
    availableTypes: Set<BraviTroTransferDestinationType> = setOf(
        BraviTroTransferDestinationType.BY_PHONE_NUMBER,
        BraviTroTransferDestinationType.BY_IDENTIFIER,
    ),
    allowOnlyRussianPhone: Boolean = false,
): BraviTroTransferDestinationState {
    // remember has no keys, so argument changes after the first composition do not rebuild the
    // state.
    return remember {
        // Validators are created for every enum entry, including types not in availableTypes, so
        // getValidator never fails for a known type.
        val validators = BraviTroTransferDestinationType.entries.associateWith { type ->
            createValidator(
                type = type,
                allowOnlyRussianPhone = allowOnlyRussianPhone
            )
        }
        val selectedType = mutableStateOf<BraviTroTransferDestinationType>(type)

        BraviTroTransferDestinationState(
            selectedType = selectedType,
            initialValue = initialValue,
            availableTypes = availableTypes,
            validators = validators,
        )
    }
}
