/*
 * Reacts to values from the foreground service's flows. With kind 0 it moves the call through its
 * CallStatus stages; with any other kind it passes each value to the service's handleStatus as a
 * ServiceStatus.
 */
package app.pelmenia.service

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.pelmenia.presentation.model.AuditEvent
import ru.telvoro.pelmenia.presentation.model.CallStatus
import ru.telvoro.pelmenia.presentation.model.ServiceStatus

class CallStatusCollector(
    private val service: PelmeNiaForegroundService,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of the wrong type for the kind fails its cast with ClassCastException.
        when (kind) {
            0 -> {
                val scope = service.scope
                when (value as CallStatus) {
                    CallStatus.CONNECTION_STARTED -> {
                        service.updateStatus(CallStatus.CONNECTION_STARTED)
                        // Kind 3 falls to the else branch of ServiceActionFunction, so this runs
                        // onAppBackground on the main thread.
                        service.runOnMainThread(ServiceActionFunction(service, 3))
                    }

                    CallStatus.CONNECTION_ESTABLISHED -> {
                        service.callEnded = false
                        val eventName = AuditEvent.START_AUDIO.eventName
                        // The audit call runs in its own coroutine, so the status update and the
                        // timer start do not wait for it.
                        scope.launch {
                            service.interactor.notifyAudit(eventName)
                        }
                        service.updateStatus(CallStatus.CONNECTION_ESTABLISHED)
                        service.amplitudeAnalyticsEventHandler.trackEvent(service.source.orEmpty())
                        // The timer job is kept in callJob on the service.
                        service.callJob = scope.launch {
                            service.startCallTimer()
                        }
                        service.audioManager.onConnectionEstablished()
                    }

                    // The error is reported with the status name as the exception message.
                    CallStatus.CONNECTION_ERROR -> PelmeNiaForegroundService.handleError(
                        service,
                        Exception(CallStatus.CONNECTION_ERROR.toString())
                    )
                    CallStatus.CONNECTION_COMPLETED -> service.endCall(AuditEvent.END_BANK)
                }
            }

            else -> service.handleStatus(value as ServiceStatus)
        }
    }
}
