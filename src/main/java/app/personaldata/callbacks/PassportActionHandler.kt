/*
 * Maps passport screen listener callbacks to view-model events or back navigation, using the
 * branch chosen at construction.
 */
package app.personaldata.callbacks

import androidx.activity.OnBackPressedCallback
import android.view.View
import navigation.navigator
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataEvent
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment

// Forwards user actions on the passport screen; branch selects which action this instance handles.
class PassportActionHandler(
    private val fragment: PassportDataFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Branch 0 is the issuer code click and 1 is continue. Every other branch, negative ones
        // included, expects an OnBackPressedCallback and navigates back.
        when (branch) {
            0 -> {
                // The cast only checks the argument type; the view itself is not used.
                value as View
                fragment.viewModel.handleEvent(event = PassportDataEvent.IssuerCodeClick)
            }
            1 -> {
                value as View
                fragment.viewModel.handleEvent(event = PassportDataEvent.ContinueClick)
            }
            else -> {
                value as OnBackPressedCallback
                fragment.navigator().back()
            }
        }
    }
}
