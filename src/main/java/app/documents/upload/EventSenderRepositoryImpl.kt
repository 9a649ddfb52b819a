/*
 * Builds an analytics event DTO from an event and its result status and posts it through the REST
 * API, filling one of two session-id fields.
 */
package app.documents.upload

import app.session2.SessionStore
import app.analytics13.AnalyticsEvent2
import app.analytics13.ResultStatus
import ru.telvoro.valnovia.data.network.api.RestApi
import ru.telvoro.valnovia.data.network.dto.EventDto
import ru.telvoro.valnovia.domain.repo.EventSenderRepository

internal class EventSenderRepositoryImpl(
    private val restApi: RestApi,
    private val fieldsMemory: SessionStore,
) : EventSenderRepository {

    /**
     * Exactly one id field is set. A non-blank sid goes into sActiveCommon with sid null. A null
     * or blank sid, for example "", makes sid come from the session store and leaves sActiveCommon
     * null.
     */
    override suspend fun sendEvent(event: AnalyticsEvent2, status: ResultStatus, sid: String?) {
        val eventDto = EventDto(
            eventName = event.eventName,
            descName = event.description,
            status = status.value,
            sid = if (sid.isNullOrBlank()) fieldsMemory.getSid2() else null,
            sActiveCommon = if (!sid.isNullOrBlank()) sid else null,
        )

        restApi.logEvent(eventDto)
    }
}
