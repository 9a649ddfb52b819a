/*
 * Implements RestApi by forwarding each call to one of two backends: the RestApi taken from
 * NetworkActions, or a MockRestApi built over the same HTTP client, Retrofit delegate and that
 * real API. The api getter picks the target on every call by asking DemoMode each time, so
 * toggling demo mode affects the next request without rebuilding this object. Arguments and
 * results pass through unchanged.
 */
package app.network.demo2

import android.content.Context
import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.talsara.NetworkActions
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.network.dto.BookIntervalRequestDto
import ru.telvoro.talsara.data.network.dto.CancelMeetingRequestDto
import ru.telvoro.talsara.data.network.dto.IntervalsRequestDto
import ru.telvoro.talsara.data.network.dto.SendDraftRequestDto
import ru.telvoro.talsara.domain.entity.ChangeDeliveryIntervalParamsEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity

class DemoRestApi(
    appContext: Context,
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Fetched once at construction; the same instance serves non-demo calls and is handed to the
     * mock below.
     */
    private val restApi = networkActions.getRestApi()

    /**
     * Constructed eagerly even when demo mode is off, so its dependencies from NetworkActions must
     * be ready when this class is created.
     */
    private val autoTestRestApi = MockRestApi(
        okHttpClient = networkActions.getHttpClient(),
        retrofitBuilder = networkActions.restDelegate,
        appContext = appContext,
        autoTestMocker = autoTestMocker,
        restApi = restApi,
    )

    // В демо-режиме запросы обслуживает мок
    private val api: RestApi
        get() = if (isDemo.isEnabled()) autoTestRestApi else restApi

    override suspend fun getApplicationStatus() = api.getApplicationStatus()

    override suspend fun cancelMeeting(
        body: CancelMeetingRequestDto
    ) {
        // Returning the backend's result from a Unit-typed function just passes Unit through;
        // exceptions from either backend propagate unchanged.
        return api.cancelMeeting(
            body = body,
        )
    }

    override suspend fun changeInterval(
        interval: ChangeDeliveryIntervalParamsEntity
    ) {
        return api.changeInterval(
            interval = interval,
        )
    }

    /**
     * Returns Unit, so callers learn of a failure only through an exception thrown by the chosen
     * backend.
     */
    override suspend fun deactivateUser() {
        api.deactivateUser()
    }

    override suspend fun getCancelMeetingReasons() = api.getCancelMeetingReasons()

    override suspend fun getBranches(
        model: String,
        id: String,
    ) = api.getBranches(
        model = model,
        id = id,
    )

    override suspend fun getCityDeliveries() = api.getCityDeliveries()

    override suspend fun getNearestDeliveryGeoAreas(
        lat: String,
        lon: String,
    ) = api.getNearestDeliveryGeoAreas(
        lat = lat,
        lon = lon,
    )

    override suspend fun getXSellProducts() = api.getXSellProducts()


    override suspend fun getDorriVanItems() = api.getDorriVanItems()


    override suspend fun loadDraft() = api.loadDraft()

    override suspend fun saveDraft(
        body: DraftInputDataEntity
    ) = api.saveDraft(
        body = body,
    )

    override suspend fun sendDraft(
        body: SendDraftRequestDto
    ) = api.sendDraft(
        body = body,
    )

    override suspend fun checkDraft(
        id: String
    ) {
        return api.checkDraft(
            id = id,
        )
    }

    override suspend fun checkDuplicate() {
        api.checkDuplicate()
    }

    override suspend fun activeRequestExists() {
        api.activeRequestExists()
    }

    override suspend fun checkActiveApplicationExistence() {
        api.checkActiveApplicationExistence()
    }

    /**
     * Expression bodies like this one infer their return type from the backend method, which both
     * backends share through RestApi.
     */
    override suspend fun getIntervals(intervalsRequestDto: IntervalsRequestDto) =
        api.getIntervals(intervalsRequestDto)

    override suspend fun bookInterval(bookIntervalRequestDto: BookIntervalRequestDto) =
        api.bookInterval(bookIntervalRequestDto)
}
