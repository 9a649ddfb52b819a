/*
 * Several callbacks of the employer address search screen share one function object, and the
 * constructor variant picks the branch that runs. The chosen-address branch and the typed-query
 * branch share the fragment's rendering flag: the first clears it while it sets the field text,
 * and the last sends a query only while the flag is set. A chosen address leads to a delayed
 * follow-up action only when it has a house.
 */
package app.forms.ui2

import android.text.Editable
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.brivilix3.presentation.ActionRunnable
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerAddressSearchFragment
import ru.telvoro.ui.view.materialedittext.MaterialEditText
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import app.ui.dispatch2.DispatchRunnable
import ru.telvoro.uiext.hideKeyboard

/**
 * Variant 0 applies a chosen address, variant 1 cancels the search, other variants send the typed query.
 */
class EmployerAddressListener(@JvmField val fragment: EmployerAddressSearchFragment, @JvmField val variant: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val address = argument as Dadata.Address
                // Clearing the flag stops the setText call below from reaching the typed-query
                // branch as a new query.
                fragment.rendering = false
                val value = address.value
                if (value != null) {
                    fragment.binding.addressEditText.setText(value)
                    fragment.binding.addressEditText.setSelection(value.length)
                }

                val house = address.house
                // An address whose house is null or empty is not accepted: the field shows the
                // house error, and no follow-up action is posted.
                if (house != null && house.length != 0) {
                    fragment.binding.addressEditText.setError(null)
                    val addressEditText: UiFormEditText = fragment.binding.addressEditText
                    addressEditText.hideKeyboard()
                    // The action is posted 60 ms later, so it runs after the keyboard hide call
                    // above.
                    fragment.binding.addressEditText.postDelayed(ActionRunnable(14, fragment, address), 60L)
                } else {
                    val addressEditText: MaterialEditText = fragment.binding.addressEditText
                    addressEditText.setError(fragment.houseErrorText)
                }

                // The flag is set back to true on both paths, whatever it was before this branch
                // ran.
                fragment.rendering = true
            }
            1 -> {
                fragment.viewModel.handleEvent(EmployerEvent.AddressSearchCancelledEvent)
                val view = fragment.view
                // With no view (for example, no layout created), the cancel event is still sent,
                // but the keyboard is not hidden and nothing is posted.
                if (view != null) {
                    view.hideKeyboard()
                    view.postDelayed(DispatchRunnable(fragment, 18), 60L)
                }
            }
            else -> {
                val editable = argument as Editable
                if (fragment.rendering) {
                    fragment.viewModel.handleEvent(EmployerEvent.AddressQueryEvent(editable.toString()))
                }
            }
        }
    }
}
