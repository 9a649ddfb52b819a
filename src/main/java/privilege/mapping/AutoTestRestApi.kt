/*
 * Wraps a RestApi so that, in auto-test runs, each overridden endpoint first registers canned
 * responses with a MockInterceptor and then makes the real call through the wrapped instance. Each
 * override passes the delegate's own function reference to registerPathMock, chains respondOk or
 * respondWithStatus entries giving a status and a JSON asset or literal body, and ends with run,
 * whose lambda result (the delegate's response) is what the method returns. Endpoints that are not
 * overridden are forwarded unchanged by interface delegation and get no mocks. Registration
 * happens again on every call, not once at construction.
 */
package privilege.mapping

import app.autotest.MockInterceptor
import ru.telvoro.fenvero.data.network.api.RestApi
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import tariff.parsePrivilegeTariff

/**
 * Registers auto-test mock responses for each endpoint before delegating the call to [restApi].
 */
class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi by restApi {

    /**
     * The value built by the mock chain is ignored inside run and only the delegate's result is
     * returned, so the mock setup is a side effect that finishes before the real request starts.
     */
    override suspend fun getCashAndTransfers() = autoTestMocker
        .registerPathMock(restApi::getCashAndTransfers)
        .respondOk(200, "fenvero_cash_and_transfers.json")
        .run { restApi.getCashAndTransfers() }

    /**
     * Two successful bodies are registered for one path, one of them the variant without family
     * policies.
     */
    override suspend fun getVzrInsurance() = autoTestMocker
        .registerPathMock(restApi::getVzrInsurance)
        .respondOk(200, "fenvero_vzr_insurance.json")
        .respondOk(200, "fenvero_vzr_insurance_no_family_policies.json")
        .run { restApi.getVzrInsurance() }

    /**
     * Mixes a 400 with an empty JSON object, a response built only from respondWithStatus
     * defaults, and a 201, so this path is given both failure and success outcomes.
     */
    override suspend fun issueValviNexPolicy() = autoTestMocker
        .registerPathMock(restApi::issueValviNexPolicy)
        .respondWithStatus(400, "{}")
        .respondWithStatus()
        .respondWithStatus(201, "{}")
        .run { restApi.issueValviNexPolicy() }

    /**
     * Only the body is set here and the status comes from respondWithStatus's default. bannerId is
     * used only for the real call, not for the mock registration.
     */
    override suspend fun requestAction(bannerId: String) = autoTestMocker
        .registerPathMock(restApi::requestAction)
        .respondWithStatus(body = "{}")
        .run { restApi.requestAction(bannerId) }

    override suspend fun requestValviNexBasePolicyIssued() = autoTestMocker
        .registerPathMock(restApi::requestValviNexBasePolicyIssued)
        .respondOk(200, "fenvero_premium_dms_base2.json")
        .run { restApi.requestValviNexBasePolicyIssued() }

    override suspend fun requestValviNexLevels() = autoTestMocker
        .registerPathMock(restApi::requestValviNexLevels)
        .respondOk(200, "fenvero_premium_dms_levels.json")
        .run { restApi.requestValviNexLevels() }

    /**
     * The tariff parsed from letterCode decides which set of mocks is registered. Both branches
     * register against the same path and differ only in their response assets. Because this when
     * is an expression, it must cover every PrivilegeClientTariff value, so a new tariff needs its
     * own branch here.
     */
    override suspend fun requestValviNexPrivilege(letterCode: String) =
        when (letterCode.parsePrivilegeTariff()) {
            PrivilegeClientTariff.Base -> autoTestMocker
                .registerPathMock(restApi::requestValviNexPrivilege)
                .respondWithStatus(400, "{}")
                .respondOk(200, "fenvero_premium_dms_base1.json")
                .respondOk(200, "fenvero_premium_dms_base2.json")
                .respondOk(200, "fenvero_premium_dms_policy_info_base_update.json")

            PrivilegeClientTariff.Ultra -> autoTestMocker
                .registerPathMock(restApi::requestValviNexPrivilege)
                .respondWithStatus(400, "{}")
                .respondOk(200, "fenvero_premium_dms_ultra1.json")
                .respondOk(200, "fenvero_premium_dms_ultra2.json")
                .respondOk(200, "fenvero_premium_dms_policy_info_ultra.json")
        }
            .run { restApi.requestValviNexPrivilege(letterCode) }

    override suspend fun requestValviNexUltraIntro() = autoTestMocker
        .registerPathMock(restApi::requestValviNexUltraIntro)
        .respondOk(200, "fenvero_premium_dms_ultra1.json")
        .run { restApi.requestValviNexUltraIntro() }

    override suspend fun requestValviNexUltraPolicyIssued() = autoTestMocker
        .registerPathMock(restApi::requestValviNexUltraPolicyIssued)
        .respondOk(200, "fenvero_premium_dms_ultra2.json")
        .run { restApi.requestValviNexUltraPolicyIssued() }

    /**
     * Like the privilege endpoint, this path gets a 400 followed by separate base and ultra URL
     * bodies.
     */
    override suspend fun requestValviNexUrl() = autoTestMocker
        .registerPathMock(restApi::requestValviNexUrl)
        .respondWithStatus(400, "{}")
        .respondOk(200, "fenvero_premium_dms_base_url.json")
        .respondOk(200, "fenvero_premium_dms_ultra_url.json")
        .run { restApi.requestValviNexUrl() }

    override suspend fun requestBullion() = autoTestMocker
        .registerPathMock(restApi::requestBullion)
        .respondOk(200, "fenvero_bullion.json")
        .run { restApi.requestBullion() }

    override suspend fun requestDeosPrivilege() = autoTestMocker
        .registerPathMock(restApi::requestDeosPrivilege)
        .respondOk(200, "fenvero_deos.json")
        .run { restApi.requestDeosPrivilege() }

    override suspend fun requestDepositBoxPrivilege() = autoTestMocker
        .registerPathMock(restApi::requestDepositBoxPrivilege)
        .respondOk(200, "fenvero_deposit_boxes.json")
        .run { restApi.requestDepositBoxPrivilege() }

    override suspend fun requestMergerAndAbsorption() = autoTestMocker
        .registerPathMock(restApi::requestMergerAndAbsorption)
        .respondOk(200, "fenvero_merger_and_absorption.json")
        .run { restApi.requestMergerAndAbsorption() }

    override suspend fun requestRealty() = autoTestMocker
        .registerPathMock(restApi::requestRealty)
        .respondOk(200, "fenvero_realty.json")
        .run { restApi.requestRealty() }

    override suspend fun requestSimpleWinePrivilege() = autoTestMocker
        .registerPathMock(restApi::requestSimpleWinePrivilege)
        .respondOk(200, "fenvero_simple_wine.json")
        .run { restApi.requestSimpleWinePrivilege() }

}
