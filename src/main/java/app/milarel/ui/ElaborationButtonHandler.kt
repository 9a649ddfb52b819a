/*
 * Dispatches one untyped callback value by type code: 0 reports a files click to the view model,
 * any other code sets the button's loading state.
 */
package app.milarel.ui

import android.view.View
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageElaborationRequestFragment

internal class ElaborationButtonHandler(
    private val fragment: MortgageElaborationRequestFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as View
                fragment.viewModel.onEvent(MortgageElaborationEvent.FilesClickedEvent)
            }
            else -> {
                // A value that is not a Boolean throws ClassCastException here.
                value as Boolean
                fragment.binding.button.loading = value
            }
        }
    }
}
