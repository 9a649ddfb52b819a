/*
 * Routes term-selection screen callbacks into the fragment's view model or binding, with caseIndex
 * fixed at construction. Case 0 selects the first list element, and case 2 sets the continue
 * button's loading flag. Case 1 sends a continue event and every other index sends a back event,
 * and both ignore the argument.
 */
package app.milarel.ui

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageTermSelectionFragment

class TermSelectionCallback(
    val fragment: MortgageTermSelectionFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // first() throws on an empty list, and that element must be a Number. For example,
                // [5, 7] selects item 5.
                val items = p1 as List<*>
                fragment.viewModel.handleEvent(
                    MortgageTermSelectionEvent.ItemSelected(
                        (items.first() as Number).toInt()
                    )
                )
                Unit
            }

            1 -> {
                fragment.viewModel.handleEvent(MortgageTermSelectionEvent.ContinueClicked)
                Unit
            }

            2 -> {
                fragment.binding.continueButton.isLoading = p1 as Boolean
                Unit
            }

            else -> {
                fragment.viewModel.handleEvent(MortgageTermSelectionEvent.BackClick)
                Unit
            }
        }
    }

}
