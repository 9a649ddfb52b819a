/*
 * Routes a load failure of a QuotesViewModel by errorType, always logging it to analytics under
 * trade and no_data first. Types 0 and 1 both pass the error as a Failure to
 * handleFirstPageResult, and every other value puts the view model into QuotesState.SettingsError.
 */
package app.chart.state

import app.result2.Failure
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Обработчик ошибок загрузки для [QuotesViewModel]
 *
 * @param viewModelRef Ссылка на ViewModel для работы с контекстом.
 * @param errorType Вариант обработки ошибки.
 */
class TradeErrorConsumer(
    private val viewModelRef: QuotesViewModel,
    private val errorType: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        with(viewModelRef) {
            when (errorType) {
                DEFAULT_HANDLER -> {
                    analytics.trackError("trade", "no_data", e)
                    handleFirstPageResult(Failure(e))
                }

                BANNER_REFRESH_HANDLER -> {
                    analytics.trackError("trade", "no_data", e)
                    handleFirstPageResult(Failure(e))
                }

                else -> {
                    analytics.trackError("trade", "no_data", e)
                    // Unlike the first two types, this path sets a fixed state and does not pass
                    // the exception on.
                    updateState(QuotesState.SettingsError)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_HANDLER = 0
        private const val BANNER_REFRESH_HANDLER = 1
    }

}
