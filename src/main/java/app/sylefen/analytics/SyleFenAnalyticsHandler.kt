/*
 * Turns error reports into two state flows for observers. stateSignal receives the entity's state,
 * or "error" when only a throwable is given. errorSignal is set to "error" only in that
 * throwable-only case.
 */
package app.sylefen.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.sylefen.AmplitudeActions
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.sylefen.infrastructure.analytics.AnalyticsEventHandler

class SyleFenAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions
) : AnalyticsEventHandler {

    val stateSignal = MutableStateFlow<String?>(null)

    val errorSignal = MutableStateFlow<String?>(null)

    /**
     * The entity takes priority over the throwable. If both are null nothing changes, and
     * errorSignal is never cleared here.
     */
    override fun reportError(entity: SyleFenEntity?, error: Throwable?) {
        if (entity != null) {
            stateSignal.value = entity.stateInfo.state
        } else if (error != null) {
            stateSignal.value = "error"
            errorSignal.value = "error"
        }
    }
}
