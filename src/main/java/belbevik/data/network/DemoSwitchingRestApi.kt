/*
 * Sends every RestApi call either to the real network API or to a mocking wrapper, choosing per
 * call from the demo-mode flag. Both APIs are created once at construction, and the mock wraps the
 * same real instance, so every request still ends in realRestApi.
 */
package belbevik.data.network

import ru.telvoro.belbevik.NetworkActions
import ru.telvoro.belbevik.data.network.api.RestApi
import ru.telvoro.belbevik.data.network.dto.NotifyInvalidPassportDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity
import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity
import ru.telvoro.core.model.DemoMode
import app.autotest.MockInterceptor

internal class DemoSwitchingRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val demoMode = isDemo
    /**
     * Taken once from NetworkActions and shared by both paths, so it is used directly in normal
     * mode and through mockRestApi in demo mode.
     */
    private val realRestApi = networkActions.getRestApi()
    private val mockRestApi = MockingRestApi(realRestApi, autoTestMocker)

    // In demo mode calls go through the mocking API, otherwise straight to the real one
    private fun selectApi(): RestApi {
        // Read on each call rather than cached, so a change of the demo flag applies from the next
        // request onward.
        return if (demoMode.isEnabled()) {
            mockRestApi
        } else {
            realRestApi
        }
    }

    /**
     * Each override only picks the API and forwards its argument unchanged, returning whatever the
     * chosen API returns.
     */
    override suspend fun checkClientExist(entity: ClientEntity) = selectApi().checkClientExist(entity)

    override suspend fun getAgreementText(entity: AgreementEntity) = selectApi().getAgreementText(entity)

    override suspend fun getPointOfIssueAvailability(
        dto: PointOfIssueAvailabilityRequestDto
    ) = selectApi().getPointOfIssueAvailability(dto)

    override suspend fun initActiveOperationBranch(
        entity: ActiveOperationBranchEntity
    ) = selectApi().initActiveOperationBranch(entity)

    override suspend fun initActiveOperationPointOfIssue(
        entity: ActiveOperationPointOfIssueEntity
    ) = selectApi().initActiveOperationPointOfIssue(entity)

    override suspend fun initActiveOperationUnknown(
        entity: ActiveOperationUnknownDeliveryEntity
    ) = selectApi().initActiveOperationUnknown(entity)

    /**
     * Written with a block body, so it returns Unit whichever API is chosen.
     */
    override suspend fun notifyInvalidPassport(dto: NotifyInvalidPassportDto) {
        selectApi().notifyInvalidPassport(dto)
    }
}
