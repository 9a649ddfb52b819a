/*
 * Maps a click to a view event by its position. Any position other than 0 or 1 also hands the
 * fragment's edited-model argument back to the parent fragment manager before it sends its event.
 */
package counterparty.fragment

import android.view.View
import app.bundle.BundleFactory
import app.counterparty.events.CounterpartyClickEvent
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment

class CounterpartyClickListener(
    private val fragment: CounterpartyFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) = when (index) {
        0 -> fragment.viewModel.handleViewEvent(CounterpartyClickEvent.FIRST)
        // Index 1 sends THIRD, not SECOND. SECOND is sent only after the result has been handed
        // back to the parent.
        1 -> fragment.viewModel.handleViewEvent(CounterpartyClickEvent.THIRD)
        else -> {
            val requireArguments =
                fragment.requireArguments()

            val argumentName =
                "counterparties edited model"

            // A missing argument throws here instead of passing an empty result, so neither the
            // parent nor the view model is updated in that case.
            val argumentObject = when (
                val it = requireArguments.get(argumentName)
            ) {
                null ->
                    null
                else -> {
                    it
                }
            } ?: run {
                throw IllegalArgumentException(
                    "No value found by key: $argumentName. " +
                        "Check argument KEY and value type"
                )
            }

            // Hands the edited model back to the parent as the delete result
            fragment.parentFragmentManager.i0(
                BundleFactory.bundleOf(
                    argumentName to argumentObject,
                ),
                "counterparty delete result key",
            )

            fragment.viewModel.handleViewEvent(CounterpartyClickEvent.SECOND)
        }
    }
}
