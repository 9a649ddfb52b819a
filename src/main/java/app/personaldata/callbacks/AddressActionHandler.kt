/*
 * Turns raw listener callbacks from the address screen into back navigation or view-model events.
 * Each instance handles one listener, chosen by the branch fixed at construction. Every branch
 * casts its argument to the type its listener delivers before acting, so a value of the wrong type
 * throws ClassCastException and no event is sent.
 */
package app.personaldata.callbacks

import androidx.activity.OnBackPressedCallback
import android.view.View
import navigation.navigator
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataEvent
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.AddressDataFragment

// Forwards user actions on the address screen; branch selects which action this instance handles.
class AddressActionHandler(
    private val fragment: AddressDataFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Branches 1 and 3 send the same event and differ only in isRegistrationAddress. Any other
        // value, negative ones included, falls through to ContinueClick.
        when (branch) {
            0 -> {
                value as OnBackPressedCallback
                fragment.navigator().back()
            }
            1 -> {
                value as View
                fragment.viewModel.onEvent(
                    event = AddressDataEvent.OpenAddressSearchScreen(isRegistrationAddress = true),
                )
            }
            2 -> {
                val checked = value as Boolean
                fragment.viewModel.onEvent(
                    event = AddressDataEvent.SameAddressSwitchChecked(isChecked = checked),
                )
            }
            3 -> {
                value as View
                fragment.viewModel.onEvent(
                    event = AddressDataEvent.OpenAddressSearchScreen(isRegistrationAddress = false),
                )
            }
            else -> {
                value as View
                fragment.viewModel.onEvent(event = AddressDataEvent.ContinueClick)
            }
        }
    }
}
