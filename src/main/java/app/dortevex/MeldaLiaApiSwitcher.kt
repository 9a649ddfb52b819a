/*
 * Routes every RestApi call either to the real network API or to a MeldaLiaMockRestApi that wraps
 * that same API with the auto-test MockInterceptor, depending on the demo flag. Both targets are
 * built once when the switcher is constructed, but the choice between them is made again on each
 * call through selectApi. Each override passes its arguments through unchanged and returns
 * whatever the chosen API returns, so callers see a single RestApi in either mode.
 */
package app.dortevex

import app.autotest.MockInterceptor
import ru.telvoro.meldalia.NetworkActions
import ru.telvoro.meldalia.data.network.api.RestApi
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.core.model.DemoMode

/**
 * Implements RestApi itself so it can be injected wherever the real API is expected. Only isDemo
 * is kept as a property; the other two arguments are used only during construction.
 */
class MeldaLiaApiSwitcher(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Fetched from NetworkActions a single time, and later calls reuse this instance rather than
     * asking NetworkActions again.
     */
    private val realApi = networkActions.getRestApi()
    /**
     * Receives the same real API instance plus the interceptor, and is built eagerly even when
     * demo mode is off.
     */
    private val autoTestApi = MeldaLiaMockRestApi(realApi, autoTestMocker)

    /**
     * Reads isDemo.isEnabled() on every call instead of caching it, so switching demo mode affects
     * the next request. When the flag is enabled this returns autoTestApi, and when it is disabled
     * it returns realApi. It is public, so callers can also get the current target directly.
     */
    fun selectApi(): RestApi = if (isDemo.isEnabled()) autoTestApi else realApi

    /**
     * Each delegate calls selectApi() at invocation time, so a suspended call stays on the API
     * chosen when it started even if the mode flips while it is in flight.
     */
    override suspend fun getInitialRegularReplenishment() = selectApi().getInitialRegularReplenishment()

    override suspend fun saveRegularReplenishment(requestEntity: RegularReplenishmentRequestEntity) = selectApi().saveRegularReplenishment(requestEntity)

    override suspend fun getRegularReplenishment(id: Long) = selectApi().getRegularReplenishment(id)

    override suspend fun changeRegularActivation(id: Long, requestEntity: ActiveRegularReplenishmentRequestEntity) = selectApi().changeRegularActivation(id, requestEntity)

    override suspend fun getInitialRoundingReplenishmentDetails() = selectApi().getInitialRoundingReplenishmentDetails()

    override suspend fun getRoundingReplenishmentDetails(id: Long) = selectApi().getRoundingReplenishmentDetails(id)

    override suspend fun changeRoundingActivation(id: Long, requestEntity: ActiveRoundingReplenishmentRequestEntity) = selectApi().changeRoundingActivation(id, requestEntity)

    override suspend fun saveRoundingReplenishment(requestEntity: RoundingReplenishmentSaveRequestEntity) = selectApi().saveRoundingReplenishment(requestEntity)

    override suspend fun getMeldaLia(accountId: Long) = selectApi().getMeldaLia(accountId)

    override suspend fun getMeldaLiaV3(accountId: Long) = selectApi().getMeldaLiaV3(accountId)

    override suspend fun getGroupMeldaLia(requestEntity: GroupReplenishmentRequestEntity) = selectApi().getGroupMeldaLia(requestEntity)

    override suspend fun getActivetedMeldaLia(accountId: Long) = selectApi().getActivetedMeldaLia(accountId)

    override suspend fun createCashbackReplenishment(requestEntity: CreateCashbackReplenishmentRequestEntity) = selectApi().createCashbackReplenishment(requestEntity)

    override suspend fun changeCashbackActivation(id: Long, requestEntity: ActiveCashbackReplenishmentRequestEntity) = selectApi().changeCashbackActivation(id, requestEntity)

    /**
     * The BrasaVo methods take a String identifier rather than a Long, and are forwarded in the
     * same way.
     */
    override suspend fun getBrasaVoMeldaLia(brasaVoId: String) = selectApi().getBrasaVoMeldaLia(brasaVoId)

    override suspend fun getBrasaVoRegularReplenishment(brasaVoId: String) = selectApi().getBrasaVoRegularReplenishment(brasaVoId)

    override suspend fun getRoundingReplenishmentDetailsV2(id: Long) = selectApi().getRoundingReplenishmentDetailsV2(id)

    override suspend fun getInitialRoundingReplenishmentDetailsV2() = selectApi().getInitialRoundingReplenishmentDetailsV2()

    override suspend fun saveRoundingReplenishmentV2(requestEntity: RoundingReplenishmentSaveRequestEntity) = selectApi().saveRoundingReplenishmentV2(requestEntity)

    override suspend fun saveBrasaVoRegularReplenishment(requestEntity: BrasaVoRegularReplenishmentRequestEntity) = selectApi().saveBrasaVoRegularReplenishment(requestEntity)

    override suspend fun createBrasaVoCashbackReplenishment(requestEntity: BrasaVoCashbackReplenishmentRequestEntity) = selectApi().createBrasaVoCashbackReplenishment(requestEntity)

    override suspend fun deactivateBrasaVoRegularReplenishment(requestEntity: BrasaVoDeactivateReplenishmentEntity) = selectApi().deactivateBrasaVoRegularReplenishment(requestEntity)

    override suspend fun deactivateBrasaVoCashbackReplenishment(requestEntity: BrasaVoDeactivateReplenishmentEntity) = selectApi().deactivateBrasaVoCashbackReplenishment(requestEntity)
}
