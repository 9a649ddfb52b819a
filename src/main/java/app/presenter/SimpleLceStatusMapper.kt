/*
 * Turns a loading, error or data result into the view model's status, checking the cases in a
 * fixed priority order.
 */
package app.presenter

import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.tordefen.presentation.model.TordeFenState

/**
 * Функция, преобразовывающая [SimpleLce] в [TordeFenState.TordeFenStatus]
 */
class SimpleLceStatusMapper(
    private val viewModel: TordeFenViewModel
) {
    operator fun invoke(bankStatusLce: SimpleLce<TordeFenStatus>) {
        // Loading wins over error, and both win over the checked flag, so WORKING data gives
        // ACTIVE only when the check is off; any other data value ends in NOT_ACTIVE.
        viewModel.status = when {
            bankStatusLce.isLoading() -> TordeFenState.TordeFenStatus.LOADING
            bankStatusLce.isError() -> TordeFenState.TordeFenStatus.ERROR
            viewModel.welteRoActions.isTordeFenChecked() -> TordeFenState.TordeFenStatus.TEMP_DISABLED
            bankStatusLce.data == TordeFenStatus.WORKING -> TordeFenState.TordeFenStatus.ACTIVE
            else -> TordeFenState.TordeFenStatus.NOT_ACTIVE
        }
    }
}
