/*
 * Chooses on each request between the real transfer client and AutoTestTransferRestApi, forwarding
 * every RestApi method to whichever one currentApi returns. Both targets come in through the
 * constructor. Each override is a single delegating expression, and apart from that switch the
 * class adds no behavior of its own.
 */
package valnodex.demo

import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.core.model.DemoMode
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.BelnoLorCreateDto
import ru.telvoro.valnodexV2.data.network.dto.BanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.CommissionRequestDtoV2
import ru.telvoro.valnodexV2.data.network.dto.PamRequestDto
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto

/**
 * The mock target is typed as AutoTestTransferRestApi rather than RestApi, so only that class can
 * be supplied for demo mode.
 */
class DemoTransferRestApi(
    private val demoMode: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: AutoTestTransferRestApi
) : RestApi {

    /**
     * This is a getter, not a stored value. demoMode.isEnabled() is read on every call, so switching
     * demo mode takes effect on the next request without rebuilding this object.
     */
    val currentApi: RestApi
        get() = if (demoMode.isEnabled()) mockRestApi else restApi

    /**
     * Return types are inferred from currentApi's RestApi signatures, so changing an interface
     * return type changes these overrides without edits here.
     */
    override suspend fun checkFastPayNumber(phone: String) = currentApi.checkFastPayNumber(phone)

    override suspend fun createBelnoLor(
        templateId: String,
        belnoLorCreateDto: BelnoLorCreateDto
    ) = currentApi.createBelnoLor(templateId, belnoLorCreateDto)

    override suspend fun getAccountsV2(mobileId: ParentSpanId?) = currentApi.getAccountsV2(mobileId)

    override suspend fun getAccountsV3(mobileId: ParentSpanId?) = currentApi.getAccountsV3(mobileId)

    override suspend fun getBelnoLorOperationDetails(id: String, operationId: String) =
        currentApi.getBelnoLorOperationDetails(id, operationId)

    override suspend fun getBelnoLorTemplateDetails(
        id: String,
        operationId: String,
        mobileId: ParentSpanId?
    ) = currentApi.getBelnoLorTemplateDetails(id, operationId, null)

    override suspend fun getBanks(
        banksRequestDto: BanksRequestDto,
        mobileId: ParentSpanId?
    ) = currentApi.getBanks(banksRequestDto, mobileId)

    override suspend fun getCommission(commissionRequestDto: CommissionRequestDtoV2) =
        currentApi.getCommission(commissionRequestDto)

    override suspend fun getPamV3(pamDto: PamRequestDto, mobileId: ParentSpanId?) =
        currentApi.getPamV3(pamDto, null)

    override suspend fun getPuhSbpZenbeTraByPhone() =
        currentApi.getPuhSbpZenbeTraByPhone()

    override suspend fun getSettingsV2(mobileId: ParentSpanId?) = currentApi.getSettingsV2(mobileId)

    override suspend fun getStoredBanks(storedBanksRequestDto: StoredBanksRequestDto) =
        currentApi.getStoredBanks(storedBanksRequestDto)

    override suspend fun getTemplateDetails(id: String, operationId: String) =
        currentApi.getTemplateDetails(id, operationId)

    /**
     * currentApi is resolved before the suspend call starts, so a request that has begun on one
     * client finishes there even if demo mode flips while it is suspended.
     */
    override suspend fun transferV2(transferRequestDto: TransferRequestDto) =
        currentApi.transferV2(transferRequestDto)
}
