/*
 * Drives an amount-range filter dialog. Its state starts from the current filter's minimum and
 * maximum amounts. A show click closes the dialog, puts the entered bounds in order, and saves
 * them only when they differ from the current filter. Saving runs in a coroutine and takes one of
 * two paths, depending on whether the dialog was opened from the filter screen.
 */
package amountfilter

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.AmountFilterEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterEvent
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterState
import ru.telvoro.dorlevan.presentation.navigation.Router
import mortgage.viewmodel.ViewModelHolder

class AmountFilterViewModel(
    viewModelConfig: ViewModelHolder,
    private val amountFilterModel: AmountFilterModel,
    private val transactionFilterInteractor: TransactionFilterInteractor,
    private val router: Router
) : BaseViewModel(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    init {
        updateState(
            AmountFilterState(
                initialMinAmount = amountFilterModel.transactionFilter.minAmount,
                initialMaxAmount = amountFilterModel.transactionFilter.maxAmount
            )
        )
    }

    fun handleViewEvent(viewEvent: AmountFilterEvent) {
        when (viewEvent) {
            is AmountFilterEvent.ShowClick -> {
                with(viewEvent) {
                    // The dialog is dismissed before the comparison, so it closes even when
                    // nothing is saved.
                    router.dismissDialog()
                    val (min, max) = normalizeMinMaxAmount(minAmount, maxAmount)
                    // The check uses the normalized values, so entering 500 and 100 against a
                    // current range of 100 to 500 counts as unchanged and returns early.
                    if (min == amountFilterModel.transactionFilter.minAmount &&
                        max == amountFilterModel.transactionFilter.maxAmount
                    ) {
                        return
                    }
                    launchCoroutine {
                        // From the filter screen, only the amount part is set; otherwise the whole
                        // current filter is copied with the new bounds and saved, so its other
                        // fields are kept.
                        if (amountFilterModel.isFromFilterScreen()) {
                            val amountFilter =
                                AmountFilterEntity(minAmount = min, maxAmount = max)
                            transactionFilterInteractor.setAmountFilter(
                                amount = amountFilter
                            )
                        } else {
                            transactionFilterInteractor.saveFilter(
                                filter = amountFilterModel.transactionFilter.copy(
                                    minAmount = min,
                                    maxAmount = max
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an AmountFilterEvent.
        handleViewEvent(event as AmountFilterEvent)
    }

    // Swaps the bounds when both are set and the minimum exceeds the maximum
    private fun normalizeMinMaxAmount(minAmount: Long?, maxAmount: Long?):
        Pair<Long?, Long?> =
        when {
            // A null bound is left as is, so min 300 and max null stays (300, null), while min 300
            // and max 100 becomes (100, 300).
            minAmount == null || maxAmount == null || minAmount <= maxAmount -> {
                Pair(minAmount, maxAmount)
            }
            else -> Pair(maxAmount, minAmount)
        }
}
