/*
 * Coroutine body for the foreground service. It collects one of the service's flows into a
 * CallStatusCollector of the matching kind.
 */
package app.pelmenia.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService

class ServiceFlowCollectorLambda(
    private val service: PelmeNiaForegroundService,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Null call statuses are dropped before collecting. Any exception from the flow or the
            // collector goes to handleError instead of escaping.
            0 -> try {
                service.callStatusSharedFlow.mapNotNull { it }
                    .collect(CallStatusCollector(service, 0))
            } catch (e: Exception) {
                PelmeNiaForegroundService.handleError(service, e)
            }

            else -> {
                val statusFlow = service.serviceStatus
                statusFlow.collect(CallStatusCollector(service, 1))
            }
        }
    }
}
