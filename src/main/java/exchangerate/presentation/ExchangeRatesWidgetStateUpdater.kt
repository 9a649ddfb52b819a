/*
 * Holds a selected index and a list and, when invoked on a state, returns a copy with those
 * applied. The constructor used fixes the mode, and the two public constructors differ only in
 * argument order.
 */
package exchangerate.presentation

import gartero.ui.util.ResultHolder
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState

// Serves two state transforms: mode 0 updates the rates widget, mode 1 finishes a transaction list page
internal class ExchangeRatesWidgetStateUpdater private constructor(
    private val mode: Int,
    private val selectedIndex: Int,
    private val scopes: List<*>
) : (Any?) -> Any? {

    constructor(
        selectedIndex: Int,
        scopes: List<ExchangeRatesWidgetState.RatesScope>
    ) : this(0, selectedIndex, scopes)

    constructor(
        scopes: List<*>,
        selectedIndex: Int
    ) : this(1, selectedIndex, scopes)

    /**
     * The state is cast to the type its mode expects, so passing the other state type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any = when (mode) {
        0 -> {
            state as ExchangeRatesWidgetState
            state.copy(
                lce = ResultHolder(Result.success(Unit)),
                selectedScopeIndex = if (state.selectedScopeIndex != -1) state.selectedScopeIndex
                else selectedIndex,
                scopes = scopes as List<ExchangeRatesWidgetState.RatesScope>
            )
        }

        else -> {
            state as TransactionListState
            state.copy(
                screenState = TransactionListState.ScreenState.ContentScreenState(
                    TransactionListState.PagingLoadingState.PageFinishState,
                    scopes as List<Nothing>,
                    selectedIndex,
                    false
                )
            )
        }
    }
}
