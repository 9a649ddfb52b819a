/*
 * Reacts to an application-status RmException in one of two ways, chosen by mode. It either
 * replaces the state with a new UnableLoadStatus or sends the APPLICATION_STATUS error step event
 * with a fixed error parameter.
 */
package app.address

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * mode 0 — показ ошибки загрузки статуса, иначе — отправка события аналитики
 */
internal class StatusErrorHandler(
    private val viewModel: ApplicationStatusViewModel,
    private val mode: Int,
) : (RmException) -> Unit {
    override fun invoke(error: RmException) {
        when (mode) {
            0 -> viewModel.updateState(
                ApplicationStatusState.UnableLoadStatus()
            )
            else -> viewModel.analyticsInteractor.trackStepEvent(
                event = AnalyticsEvent.ErrorEvent.APPLICATION_STATUS,
                params = mapOf("error" to "fieldom_error")
            )
        }
    }
}
