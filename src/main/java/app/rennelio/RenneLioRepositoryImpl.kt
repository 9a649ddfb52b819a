/*
 * Provides account data for SelleZoRepository. It sends an analytics event and then asks RestApi
 * for the RenneLio list, using a fixed owner filter and a fixed mode string.
 */
package app.rennelio

import ru.telvoro.sellezo.data.network.api.RestApi
import ru.telvoro.sellezo.data.network.dto.RenneLioFilterDto
import ru.telvoro.sellezo.data.network.dto.RenneLioRequestDto
import ru.telvoro.sellezo.domain.repo.SelleZoRepository
import ru.telvoro.sellezo.infrastructure.analytics.AmplitudeAnalyticsEventHandler

internal class RenneLioRepositoryImpl(
    private val restApi: RestApi,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : SelleZoRepository {
    override suspend fun fetchAccountData() = run {
        // The event is sent before the network call, so it is recorded even if the request then
        // throws.
        amplitudeAnalyticsEventHandler.handleEvent()
        // The result of getRenneLioList is what fetchAccountData returns.
        restApi.getRenneLioList(
            RenneLioRequestDto(
                RenneLioFilterDto("OWN_PLUS_BY_POWER_OF_ATTORNEY"),
                "BEST_EFFORT"
            )
        )
    }
}
