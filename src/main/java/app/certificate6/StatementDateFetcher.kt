package app.certificate6

import app.logging2.LogBroadcaster
import ru.telvoro.core.exception.ServerException
import java.time.LocalDate

// Mode 0 loads the statement end date (yesterday if the server fails), any other mode loads the products.
internal class StatementDateFetcher(private val mode: Int, private val viewModel: StatementCreateViewModel) {
    /**
     * Callers cast the result: mode 0 gives a LocalDate, other modes give StatementProducts.
     */
    suspend fun fetch(): Any? {
        if (mode == 0) {
            return try {
                viewModel.interactor.updateState()
            } catch (_: ServerException) {
                LogBroadcaster.finishAll()
                LocalDate.now().minusDays(1L)
            }
        } else {
            return viewModel.interactor.observeState()
        }
    }
}
