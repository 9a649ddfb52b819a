/*
 * Renders the editable form shown when a third person's details need re-entry: a read-only phone
 * row followed by five text inputs for last, first and middle name, birth date and passport. Each
 * input keeps its own text in a remembered state holder, while error and warning texts come from
 * the passed Detailed state. Edits are not applied here; they travel to the caller through onEvent
 * together with the holder. All inputs share one wrapper, renderConflictInputField, which maps the
 * flags and message onto the Vienna text input.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.garvetix.resources.PridaVexStrings
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import app.input.format.DocumentMask
import keyboard.InputState
import app.utils.StringResources
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.plchangeloanaccount.presentation.model.hasErrorOrWarning
import tags.withTestTag
import textinput.ViennaTextInputDefaults
import app.ui.compose11.AnnotatedText
import viennainput.ViennaTextInputCore

/**
 * The five holders are remembered without keys, so they start empty, are not seeded from state and
 * survive recomposition. Nothing in this function writes to them. Each onValueChange passes both
 * the holder and the new value to onEvent, so typed text appears only if the event's handler
 * stores it into the holder.
 */
@Composable
fun renderConflictFields(
    state: ThirdPersonDetailsState.Content.Detailed,
    onEvent: (ThirdPersonDetailsEvent) -> Unit,
) {
    val lastName = remember { mutableStateOf(InputFieldValue()) }
    val firstName = remember { mutableStateOf(InputFieldValue()) }
    val middleName = remember { mutableStateOf(InputFieldValue()) }
    val birthDate = remember { mutableStateOf(InputFieldValue()) }
    val passportNumber = remember { mutableStateOf(InputFieldValue()) }
    Column {
        // The phone number is display-only and gets no test tag, since renderDetailsItem falls
        // back to a bare Modifier.
        renderDetailsItem(
            title = state.phoneNumber,
            subtitle = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_phone_number,
            ),
        )
        // For the name and passport fields, the field is in error only when its errorMessage is
        // non-null. A null field object counts as no error, and the empty fallback message is
        // never shown because the wrapper drops the message unless isError is true.
        renderConflictInputField(
            value = lastName.value,
            title = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_last_name,
            ),
            isError = state.lastName?.errorMessage != null,
            message = state.lastName?.errorMessage.orEmpty(),
            modifier = Modifier.withTestTag("third_person_conflict_last_name"),
            onValueChange = { onEvent(ThirdPersonDetailsEvent.UpdateLastName(lastName, it)) },
        )
        renderConflictInputField(
            value = firstName.value,
            title = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_first_name,
            ),
            isError = state.firstName?.errorMessage != null,
            message = state.firstName?.errorMessage.orEmpty(),
            modifier = Modifier.withTestTag("third_person_conflict_first_name"),
            onValueChange = { onEvent(ThirdPersonDetailsEvent.UpdateFirstName(firstName, it)) },
        )
        renderConflictInputField(
            value = middleName.value,
            title = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_middle_name,
            ),
            isError = state.middleName?.errorMessage != null,
            message = state.middleName?.errorMessage.orEmpty(),
            modifier = Modifier.withTestTag("third_person_conflict_middle_name"),
            onValueChange = { onEvent(ThirdPersonDetailsEvent.UpdateMiddleName(middleName, it)) },
        )
        // The birth date is the only field that also surfaces warnings. It is flagged whenever
        // hasErrorOrWarning reports so, and the message prefers the error: error null with warning
        // "w" gives "w", and both null gives "". The orEmpty applies only to the warning branch.
        renderConflictInputField(
            value = birthDate.value,
            title = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_birth_date,
            ),
            isError = state.birthDate?.hasErrorOrWarning() ?: false,
            message = state.birthDate?.errorMessage ?: state.birthDate?.warningMessage.orEmpty(),
            modifier = Modifier.withTestTag("third_person_conflict_birth_date"),
            inputState = InputState(0, 3, 6, 115),
            mask = DocumentMask(1),
            onValueChange = { onEvent(ThirdPersonDetailsEvent.UpdateBirthDate(birthDate, it)) },
        )
        // Only this field and the birth date override the wrapper's default InputState and pass a
        // DocumentMask as the visual transformation; the three name fields keep the defaults.
        renderConflictInputField(
            value = passportNumber.value,
            title = StringResources.getString(
                PridaVexStrings.plchangeloanaccount_third_person_contacts_details_passport_series,
            ),
            isError = state.passportNumber?.errorMessage != null,
            message = state.passportNumber?.errorMessage.orEmpty(),
            modifier = Modifier.withTestTag("third_person_conflict_passport_series"),
            inputState = InputState(0, 9, 7, 115),
            mask = DocumentMask(3),
            onValueChange = {
                onEvent(ThirdPersonDetailsEvent.UpdatePassportNumber(passportNumber, it))
            },
        )
    }
}

/**
 * Thin adapter over ViennaTextInputCore. Without explicit arguments it uses the default InputState
 * and no visual transformation.
 */
@Composable
fun renderConflictInputField(
    value: InputFieldValue,
    title: String,
    isError: Boolean,
    message: String,
    modifier: Modifier,
    inputState: InputState = InputState(0, 0, 6, 119),
    mask: VisualTransformation = VisualTransformation.None,
    onValueChange: (InputFieldValue) -> Unit,
) {
    ViennaTextInputCore(
        value = value,
        onValueChange = onValueChange,
        visualTransformation = mask,
        state = inputState,
        title = AnnotatedText(title),
        errorMessage = if (isError) AnnotatedText(message) else null,
        isError = isError,
        dimens = ViennaTextInputDefaults.createDefaultDimens(24.dp),
        modifier = modifier,
    )
}
