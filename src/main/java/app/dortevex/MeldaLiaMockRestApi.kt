/*
 * Wraps a RestApi so that each forwarded call first registers a canned auto-test response for its
 * endpoint with the MockInterceptor, then calls the wrapped api. The endpoint is given to
 * registerPathMock as a function reference to the delegate's own method. The returned mock then
 * gets either a status code with a JSON asset name, an inline body, or no arguments at all. Most
 * methods cast the mock to GarroNiaMock to reach respondOk or addAssetResponse, while a few call
 * respond or respondOk on the uncast type. In every method that forwards, registration runs on
 * each invocation before the delegate call, and the value-returning methods hand back the
 * delegate's result unchanged.
 */
package app.dortevex

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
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

/**
 * Registers auto-test mock responses for each call before delegating it to [restApi].
 */
class MeldaLiaMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * run yields its last expression, so this override's inferred return type and value are
     * exactly those of restApi.getMeldaLia; every method written as = run works this way.
     */
    override suspend fun getMeldaLia(id: Long) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getMeldaLia
        ) as GarroNiaMock).respondOk(200, "meldalia_list.json")
        // registerPathMock receives only the method reference and never the id, so every id is
        // answered with the same meldalia_list.json response.
        restApi.getMeldaLia(id)
    }

    override suspend fun getMeldaLiaV3(id: Long) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getMeldaLiaV3
        ) as GarroNiaMock).respondOk(200, "meldalia_v3_list.json")
        // This mirrors getMeldaLia but registers the v3 asset, so the two list payloads can be
        // edited independently.
        restApi.getMeldaLiaV3(id)
    }

    override suspend fun getActivetedMeldaLia(sourceId: Long) = run {
        // The mock is kept in a local, unlike in the neighbouring methods, so that several
        // responses can be attached to this one registration.
        val mock = autoTestMocker.registerPathMock(path = restApi::getActivetedMeldaLia) as GarroNiaMock
        // Responses are added in this order: the setup asset, then the activated asset, then a 500
        // with an empty body; swapping these lines changes which payload sits in which position.
        mock.addAssetResponse(200, "meldalia_widget_setup.json")
        mock.addAssetResponse(200, "meldalia_widget_activated.json")
        // The empty string is passed as a literal body, not as an asset name.
        mock.addBodyResponse(500, "")
        restApi.getActivetedMeldaLia(sourceId)
    }

    override suspend fun getGroupMeldaLia(
        groupReplenishmentRequestEntity: GroupReplenishmentRequestEntity,
    ) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getGroupMeldaLia
        ) as GarroNiaMock).respondOk(200, "meldalia_groups_replenishment.json")
        restApi.getGroupMeldaLia(groupReplenishmentRequestEntity)
    }

    /**
     * This override has a block body and no declared return type, so it returns Unit and passes
     * nothing from the mock back to the caller.
     */
    override suspend fun changeCashbackActivation(
        id: Long,
        entity: ActiveCashbackReplenishmentRequestEntity,
    ) {
        (autoTestMocker.registerPathMock(
            path = restApi::changeCashbackActivation
        ) as GarroNiaMock).respondOk(200, "meldalia_cashback_create_default.json")
        // The registration above reuses meldalia_cashback_create_default.json, which
        // createCashbackReplenishment also answers with, so editing that asset affects both
        // endpoints.
        restApi.changeCashbackActivation(
            id, entity
        )
    }

    override suspend fun changeRegularActivation(
        id: Long,
        entity: ActiveRegularReplenishmentRequestEntity,
    ) {
        (autoTestMocker.registerPathMock(
            path = restApi::changeRegularActivation
        ) as GarroNiaMock).respondOk(200, "meldalia_regular_details_success.json")
        // changeRegularActivation and saveRegularReplenishment share
        // meldalia_regular_details_success.json.
        restApi.changeRegularActivation(
            id, entity
        )
    }

    override suspend fun changeRoundingActivation(
        id: Long,
        entity: ActiveRoundingReplenishmentRequestEntity,
    ) {
        // There is no cast here: respond is called on whatever type registerPathMock returns, with
        // the literal JSON body {} and no explicit status.
        autoTestMocker.registerPathMock(
            path = restApi::changeRoundingActivation
        ).respond(
            body = "{}"
        )
        restApi.changeRoundingActivation(
            id, entity
        )
    }

    override suspend fun saveRegularReplenishment(
        regularReplenishmentRequestEntity: RegularReplenishmentRequestEntity,
    ) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::saveRegularReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_regular_details_success.json")
        restApi.saveRegularReplenishment(regularReplenishmentRequestEntity)
    }

    override suspend fun saveRoundingReplenishment(
        roundingReplenishmentRequestEntity: RoundingReplenishmentSaveRequestEntity,
    ) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::saveRoundingReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_details_success.json")
        restApi.saveRoundingReplenishment(roundingReplenishmentRequestEntity)
    }

    /**
     * The V2 save takes the same RoundingReplenishmentSaveRequestEntity type as
     * saveRoundingReplenishment; only the method reference and the asset differ.
     */
    override suspend fun saveRoundingReplenishmentV2(
        roundingReplenishmentRequestEntityV2: RoundingReplenishmentSaveRequestEntity,
    ) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::saveRoundingReplenishmentV2
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_v2_details_success.json")
        restApi.saveRoundingReplenishmentV2(roundingReplenishmentRequestEntityV2)
    }

    override suspend fun getRegularReplenishment(brasaVoId: Long) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getRegularReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_regular_details.json")
        restApi.getRegularReplenishment(brasaVoId)
    }

    /**
     * This call and getInitialRoundingReplenishmentDetails both answer with
     * meldalia_rounding_init_details.json, and their V2 counterparts both use
     * meldalia_rounding_v2_init_details.json.
     */
    override suspend fun getRoundingReplenishmentDetails(brasaVoId: Long) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getRoundingReplenishmentDetails
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_init_details.json")
        restApi.getRoundingReplenishmentDetails(brasaVoId)
    }

    override suspend fun getRoundingReplenishmentDetailsV2(brasaVoId: Long) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getRoundingReplenishmentDetailsV2
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_v2_init_details.json")
        restApi.getRoundingReplenishmentDetailsV2(brasaVoId)
    }

    override suspend fun getInitialRoundingReplenishmentDetails() = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getInitialRoundingReplenishmentDetails
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_init_details.json")
        restApi.getInitialRoundingReplenishmentDetails()
    }

    /**
     * The initial regular call gets the empty-details asset, while getRegularReplenishment gets
     * meldalia_regular_details.json.
     */
    override suspend fun getInitialRegularReplenishment() = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getInitialRegularReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_regular_empty_details.json")
        restApi.getInitialRegularReplenishment()
    }

    override suspend fun getInitialRoundingReplenishmentDetailsV2() = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getInitialRoundingReplenishmentDetailsV2
        ) as GarroNiaMock).respondOk(200, "meldalia_rounding_v2_init_details.json")
        restApi.getInitialRoundingReplenishmentDetailsV2()
    }

    /**
     * This is one of two endpoints whose registration passes status 403 rather than 200.
     */
    override suspend fun createBrasaVoCashbackReplenishment(
        request: BrasaVoCashbackReplenishmentRequestEntity,
    ) = run {
        // Answers through mockForbidden with an asset instead of a 200 asset.
        // saveBrasaVoRegularReplenishment is mocked the same way.
        autoTestMocker.registerPathMock(
            path = restApi::createBrasaVoCashbackReplenishment
        ).respondOk(403, "meldalia_cashback_brasavo_ao.json")
        // The request is forwarded only after the 403 registration, and whatever the delegate
        // returns becomes this method's result.
        restApi.createBrasaVoCashbackReplenishment(request)
    }

    override suspend fun createCashbackReplenishment(
        request: CreateCashbackReplenishmentRequestEntity,
    ) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::createCashbackReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_cashback_create_default.json")
        restApi.createCashbackReplenishment(request)
    }

    override suspend fun deactivateBrasaVoCashbackReplenishment(
        request: BrasaVoDeactivateReplenishmentEntity,
    ) {
        // respond is called with no arguments, so the mock uses the parameter defaults that
        // respond declares.
        autoTestMocker.registerPathMock(
            path = restApi::deactivateBrasaVoCashbackReplenishment
        ).respond()
        restApi.deactivateBrasaVoCashbackReplenishment(request)
    }

    override suspend fun deactivateBrasaVoRegularReplenishment(
        request: BrasaVoDeactivateReplenishmentEntity,
    ) {
        // Not mocked and not forwarded: the call completes without a request.
    }

    /**
     * Like createBrasaVoCashbackReplenishment, this method skips the GarroNiaMock cast.
     */
    override suspend fun saveBrasaVoRegularReplenishment(
        regularReplenishmentRequestEntity: BrasaVoRegularReplenishmentRequestEntity,
    ) = run {
        // The status given is 403, and the asset is meldalia_regular_brasavo_ao.json.
        autoTestMocker.registerPathMock(
            path = restApi::saveBrasaVoRegularReplenishment
        ).respondOk(403, "meldalia_regular_brasavo_ao.json")
        restApi.saveBrasaVoRegularReplenishment(regularReplenishmentRequestEntity)
    }

    /**
     * This getter takes a String id, unlike the Long ids of the non-BrasaVo getters, and it shares
     * meldalia_regular_details.json with getRegularReplenishment.
     */
    override suspend fun getBrasaVoRegularReplenishment(brasaVoId: String) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getBrasaVoRegularReplenishment
        ) as GarroNiaMock).respondOk(200, "meldalia_regular_details.json")
        restApi.getBrasaVoRegularReplenishment(brasaVoId)
    }

    /**
     * It answers with meldalia_brasavo_list.json, which is kept separate from the
     * meldalia_list.json used by getMeldaLia.
     */
    override suspend fun getBrasaVoMeldaLia(brasaVoId: String) = run {
        (autoTestMocker.registerPathMock(
            path = restApi::getBrasaVoMeldaLia
        ) as GarroNiaMock).respondOk(200, "meldalia_brasavo_list.json")
        restApi.getBrasaVoMeldaLia(brasaVoId)
    }
}
