/*
 * Wraps a RestApi so that each call first registers an auto-test mock for that endpoint with the
 * shared MockInterceptor, then forwards the same arguments to the wrapped restApi. The key given
 * to registerPathMock is a function reference bound to restApi. Parameterless endpoints use a
 * plain bound reference, and one-argument endpoints use a RestApiCallAdapter whose case index
 * selects the method. Most endpoints name a JSON fixture and a status code, while landing and
 * sendFullForm register a status-only response. The run block returns the value of the delegated
 * call.
 */
package network.demo2

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.tortania.transactions.WorkUtils
import ru.telvoro.lanroria.data.network.api.RestApi
import ru.telvoro.lanroria.data.network.dto.CheckSignerDto
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity

/**
 * [RestApi] that registers an auto-test mock response for each call before delegating to [restApi].
 */
class AutoTestRestApi(
    @JvmField val restApi: RestApi,
    @JvmField val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * signFullForm uses the mock returned by registerPathMock directly, without the GarroNiaMock
     * cast the other endpoints apply. The run block's value is the result of the delegated call.
     */
    override suspend fun signFullForm() = run {
        val autoTestRestApi = restApi
        val coroutineIntrinsic = autoTestRestApi::signFullForm
        autoTestMocker.registerPathMock(coroutineIntrinsic).respondOk(403, "lanroria_sign_full_form.json")
        autoTestRestApi.signFullForm()
    }

    /**
     * Each call registers its mock first, passing a bound reference to the same method on restApi,
     * and only then delegates. That way the mock is in place when the real request runs. If
     * registerPathMock returns anything other than GarroNiaMock.Mock, the cast throws
     * before delegation.
     */
    override suspend fun checkSigner(checkSignerDto: CheckSignerDto) = run {
        val autoTestRestApi = restApi
        // Case 0 makes the adapter carry owner RestApi, name checkSigner and checkSigner's JVM
        // signature, which matches the call below. Using any other index would register this
        // fixture under a different endpoint.
        val adapter = RestApiCallAdapter(autoTestRestApi, 0)
        (autoTestMocker.registerPathMock(adapter) as GarroNiaMock)
            .respondOk(200, "lanroria_check_signer.json")
        autoTestRestApi.checkSigner(checkSignerDto)
    }

    override suspend fun getCountries() = run {
        val autoTestRestApi = restApi
        // The bound reference only identifies the endpoint to the mocker. The request itself is
        // made by the delegated call at the end of the block.
        val coroutineIntrinsic = autoTestRestApi::getCountries
        (autoTestMocker.registerPathMock(coroutineIntrinsic) as GarroNiaMock)
            .respondOk(200, "lanroria_get_countries.json")
        autoTestRestApi.getCountries()
    }

    override suspend fun getAccounts() = run {
        val autoTestRestApi = restApi
        val coroutineIntrinsic = autoTestRestApi::getAccounts
        (autoTestMocker.registerPathMock(coroutineIntrinsic) as GarroNiaMock)
            .respondOk(200, "lanroria_accounts.json")
        autoTestRestApi.getAccounts()
    }

    override suspend fun getSignDetails() = run {
        val autoTestRestApi = restApi
        val coroutineIntrinsic = autoTestRestApi::getSignDetails
        (autoTestMocker.registerPathMock(coroutineIntrinsic) as GarroNiaMock)
            .respondOk(200, "lanroria_sign_details.json")
        autoTestRestApi.getSignDetails()
    }

    override suspend fun getTariffs(str: String) = run {
        val autoTestRestApi = restApi
        // Index 2 is getTariffs and index 1 in getBranches is getBranches. Both take a single
        // String, so swapping the two indices would still compile and would attach each fixture to
        // the other endpoint.
        val adapter = RestApiCallAdapter(autoTestRestApi, 2)
        (autoTestMocker.registerPathMock(adapter) as GarroNiaMock)
            .respondOk(200, "lanroria_get_tariffs.json")
        autoTestRestApi.getTariffs(str)
    }

    override suspend fun getBranches(str: String) = run {
        val autoTestRestApi = restApi
        val adapter = RestApiCallAdapter(autoTestRestApi, 1)
        (autoTestMocker.registerPathMock(adapter) as GarroNiaMock)
            .respondOk(200, "lanroria_get_branches.json")
        autoTestRestApi.getBranches(str)
    }

    override suspend fun getAnnualTurnovers() = run {
        val autoTestRestApi = restApi
        val coroutineIntrinsic = autoTestRestApi::getAnnualTurnovers
        (autoTestMocker.registerPathMock(coroutineIntrinsic) as GarroNiaMock)
            .respondOk(200, "lanroria_get_annual_turnover.json")
        autoTestRestApi.getAnnualTurnovers()
    }

    override suspend fun landing(landingEntity: LandingEntity) {
        val autoTestRestApi = restApi
        // Index 3 selects landing. Only the endpoint identity reaches the mocker; landingEntity is
        // passed to the real call alone.
        val adapter = RestApiCallAdapter(autoTestRestApi, 3)
        // landing returns Unit, so this function has no run block and registers respondWithStatus
        // without a fixture file.
        autoTestMocker.registerPathMock(adapter).respondWithStatus()
        autoTestRestApi.landing(landingEntity)
    }

    override suspend fun sendFullForm(fullFormEntity: FullFormEntity) {
        val autoTestRestApi = restApi
        // Index 4 selects sendFullForm. As with landing, the mock gets no fixture and the entity
        // goes only to the delegated call.
        val adapter = RestApiCallAdapter(autoTestRestApi, 4)
        autoTestMocker.registerPathMock(adapter).respondWithStatus()
        autoTestRestApi.sendFullForm(fullFormEntity)
    }
}
