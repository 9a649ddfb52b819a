/*
 * Ties one field, identified by the fieldType captured at construction, to personal data
 * view-model events. A separate instance is therefore needed for each field and each listener
 * kind.
 */
package app.personaldata.callbacks

import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment

// Reports focus (branch 0) or text changes (other branches) of one personal data field.
class PersonalDataFieldHandler(
    private val fragment: PersonalDataFragment,
    private val fieldType: PersonalDataFieldType,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val hasFocus = value as Boolean
                // Gaining focus clears the field's error, and losing focus triggers validation
                // when the user leaves the field.
                if (hasFocus) {
                    fragment.viewModel.handleEvent(viewEvent = PersonalDataEvent.ClearError(fieldType))
                } else {
                    fragment.viewModel.handleEvent(viewEvent = PersonalDataEvent.Validate(fieldType))
                }
            }
            else -> {
                val text = value as String
                // Each change sends the full current text together with its field type.
                fragment.viewModel.handleEvent(viewEvent = PersonalDataEvent.TextChanged(fieldType, text))
            }
        }
    }
}
