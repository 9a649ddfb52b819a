/*
 * Implements BalanceRepo on top of RestApi, choosing between older and V2 endpoints by
 * ConfigActions flags read on every call. The older endpoints take salaryReferenceKey, built from
 * ClientManager data. Unsuccessful saves are turned into exceptions through CoreExceptionMapper.
 */
package data.balance

import app.common3.mapHttpException
import app.logging.DomainMapper
import app.text.concat
import ru.telvoro.balanceV2.ConfigActions
import ru.telvoro.balanceV2.data.network.api.RestApi
import ru.telvoro.balanceV2.data.network.dto.BalanceRequestDto
import ru.telvoro.balanceV2.data.network.dto.BalanceSettingsRequestDto
import ru.telvoro.balanceV2.domain.entity.BalanceEntity
import ru.telvoro.balanceV2.domain.repo.BalanceRepo
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.model.client.ClientManager

class BalanceRepoImpl(
    val api: RestApi,
    val balanceDtoEntityMapper: DomainMapper,
    val coreExceptionMapper: CoreExceptionMapper,
    val clientManager: ClientManager,
    val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    val configActions: ConfigActions
) : BalanceRepo {

    override suspend fun getBalance(): List<BalanceEntity> {
        // Tracking runs before the request, so it is recorded even when the request fails.
        amplitudeAnalyticsEventHandler.trackScreenOpened()

        // With cashback enabled, the V2 call is used and no salary key is sent.
        val items = if(configActions.isCashbackEnabled()) {
            api.getBalancesV2(true)
        } else {
            // The key may be null when the conditions in salaryReferenceKey are not met.
            api.getBalances(BalanceRequestDto(salaryReferenceKey))
        }

        // DTOs are mapped one to one in order, so an empty response gives an empty list.
        return items.map { item ->
            balanceDtoEntityMapper.map(item) as BalanceEntity
        }
    }

    /**
     * Despite its name, this only requests balance settings; the rounding flag picks V2 without a
     * key or the older call with salaryReferenceKey.
     */
    override suspend fun saveBalance() =
        if (configActions.isRoundingEnabled()) {
            api.getBalanceSettingsV2()
        } else {
            api.getBalanceSettings(
                BalanceSettingsRequestDto(
                    salaryReferenceKey
                )
            )
        }

    override suspend fun saveProducts(balances: ArrayList<BalanceSettingsRequestDto>) {
        // takeUnless yields null for a successful response, so only failures reach the throw.
        api.saveBalanceSettings(balances).takeUnless { it.isSuccessful }?.let {
            throw it.mapHttpException(coreExceptionMapper)
        }
    }

    /**
     * Recomputed on each access; it is non-null only for employees with savings enabled and a
     * non-empty reference id, and is then prediction joined with id.
     */
    val salaryReferenceKey: String?
        get() = if (configActions.isSavingsEnabled() &&
            clientManager.isEmployee && clientManager.salaryReference.id.isNotEmpty()) {
            clientManager.salaryReference.run { concat(prediction, id) }
        } else null
}
