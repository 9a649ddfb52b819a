/*
 * Runs one of two PortfolioFilterDialogFragment callbacks chosen by variant, always returning
 * Unit.
 */
package app.portfolio

import currencies.portfolioCurrencies
import qualevex.QualaNorComponentHolder
import kotlinx.coroutines.launch
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioFilterDialogFragment

/**
 * Callbacks of [PortfolioFilterDialogFragment]; [variant] selects which one this instance performs.
 */
class FilterDialogLambda(
    private val fragment: PortfolioFilterDialogFragment,
    private val variant: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (variant) {
            0 -> {
                // Variant 0 ignores arg and emits on the app-wide scope, so invoke returns without
                // waiting for the emit.
                QualaNorComponentHolder.getComponent().appScope().launch {
                    fragment.selectionFlow.emit(fragment.selected)
                }
            }
            else -> {
                // Other variants use only the first checked index; [2] selects
                // portfolioCurrencies[2], and an empty list throws NoSuchElementException.
                val checkedSelectorIndexes = arg as List<*>
                fragment.selected = portfolioCurrencies[(checkedSelectorIndexes.first() as Number).toInt()]
            }
        }
        return Unit
    }
}
