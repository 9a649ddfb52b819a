/*
 * Pushes a PersonalDataFieldValue into one of two inputs of the form-with-switch layout, setting
 * both its text and its error message on every emission.
 */
package app.personaldata.callbacks

import ui.binding3.FormWithSwitchBinding
import resourceext.resolveString
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.AddressDataFragment

// Shows a field's text and error; branch 0 targets the first input, any other the second.
class AddressFieldObserver(
    private val binding: FormWithSwitchBinding,
    private val fragment: AddressDataFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The cast happens before branching, so a value of another type fails the same way for
        // either input.
        value as PersonalDataFieldValue
        when (branch) {
            0 -> {
                binding.firstInput.text = value.text
                // The error resource id is resolved through the fragment's resources on each call
                // and handed to setErrorTextAndShow whatever its value.
                binding.firstInput.setErrorTextAndShow(fragment.resources.resolveString(value.errorResId))
            }
            else -> {
                binding.secondInput.text = value.text
                binding.secondInput.setErrorTextAndShow(fragment.resources.resolveString(value.errorResId))
            }
        }
    }
}
