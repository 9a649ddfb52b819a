package app.forms.ui2

import ru.telvoro.teldedex.presentation.ui.fragment.PositionPhoneFragment
import ru.telvoro.uiext.setEnabledState

/**
 * Variant 0 reacts to phone text changes, the other variants to clicks that submit the phone.
 */
class PhoneFieldListener(@JvmField val fragment: PositionPhoneFragment, @JvmField val variant: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val valid = fragment.binding.phoneEditText.validate(false)
                val readyButton = fragment.binding.readyButton
                // The button is re-enabled or disabled on every text change, following the current
                // validation result.
                readyButton.setEnabledState(valid)
            }
            // Variant 1 and all other variants behave the same way.
            1 -> fragment.submitPhone()
            else -> fragment.submitPhone()
        }
    }
}
