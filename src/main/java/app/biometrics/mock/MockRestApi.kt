/*
 * Serves RestApi calls in demo mode in four ways. Some calls build a mock call on the
 * BehaviorDelegate with UiHelpers.createMockCallWrapper and finish it through a
 * ReturnsMockFunction variant. Others register a JSON fixture or a status with autoTestMocker and
 * then forward to the wrapped restApi. Document endpoints build an empty successful Response
 * locally, and Unit calls return at once. The wrapped restApi is the same live instance that
 * SwitchingRestApi uses, so fixture-backed calls still go through it.
 */
package app.biometrics.mock

import android.content.Context
import app.analytics6.SuspendActionLambda
import app.api.bridge.ApiCallRef
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.input.EventRouterReference
import kotlinx.serialization.json.Json
import app.ui.compose12.UiHelpers
import autotest.zalsavan.RestApiInvoker
import meltevan.network.ApiCallSuspendLambda
import kotlinx.serialization.json.c_2
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.valnovia.data.network.api.RestApi
import ru.telvoro.valnovia.data.network.dto.CheckUserDto
import ru.telvoro.valnovia.data.network.dto.CloseSessionRequestDto
import ru.telvoro.valnovia.data.network.dto.EventDto
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricDto
import ru.telvoro.valnovia.data.network.dto.SessionErrorDto
import ru.telvoro.valnovia.data.network.dto.SidDto
import ru.telvoro.valnovia.data.network.dto.TaxableFormRequestDto
import vq.f0_2
import vq.r0_2

/**
 * Demo-mode implementation of [RestApi].
 *
 * Some methods register a canned fixture with [autoTestMocker] and then forward
 * to [restApi]; others answer through the mock [delegate]. PDF endpoints return
 * an empty body, and fire-and-forget calls do nothing.
 *
 * [SwitchingRestApi] picks between [MockRestApi] and the live API per call,
 * based on the runtime [ru.telvoro.core.model.DemoMode] flag.
 */
class MockRestApi(
    private val restApi: RestApi,
    private val context: Context,
    private val delegate: BehaviorDelegate<RestApi>,
    private val json: Json,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The call is built from selector 19 on the delegate and finished with ReturnsMockFunction
     * variant 0, which passes the value 2 to AccessViaEmailViewEventHandler.
     */
    override suspend fun checkUser(body: CheckUserDto): Response<UserInfoResponseDto> {
        val apiCallChain = UiHelpers.createMockCallWrapper(SuspendActionLambda(body, null, 19), delegate)
        return UiHelpers.returns(apiCallChain, ReturnsMockFunction(this@MockRestApi, 0))
    }

    /**
     * Variant 3 falls to the else branch of ReturnsMockFunction, so the handler receives 3; the
     * call itself is built from selector 21.
     */
    override suspend fun registerBiometric(body: RegisterBiometricDto): Response<AuthIdDto> {
        val apiCallChain = UiHelpers.createMockCallWrapper(SuspendActionLambda(body, null, 21), delegate)
        return UiHelpers.returns(apiCallChain, ReturnsMockFunction(this@MockRestApi, 3))
    }

    /**
     * Returns Unit without reading body, so nothing reaches the live API in demo mode.
     */
    override suspend fun stubVerificationResult(body: c_2) {
        // no-op in demo mode
    }

    override suspend fun closeSession(closeSessionReq: CloseSessionRequestDto) {
        // no-op in demo mode
    }

    override suspend fun deactivateUser() {
        // no-op in demo mode
    }

    /**
     * userId is the only argument carried into the mock call, through ApiCallSuspendLambda with
     * selector 2. Variant 2 maps to handler value 0, so the variant number and the handler number
     * differ here.
     */
    override suspend fun getUserData(userId: String): Response<UserResponseDto> {
        val apiCallChain = UiHelpers.createMockCallWrapper(
           ApiCallSuspendLambda(2, userId, null),
           delegate,
        )
        return UiHelpers.returns(apiCallChain, ReturnsMockFunction(this@MockRestApi, 2))
    }

    override suspend fun sendDocument(mediaType: r0_2?, part: f0_2) {
        // no-op in demo mode
    }

    /**
     * The local body shadows the SidDto parameter, which is never read. The body is created with a
     * null media type, and Response.success marks the result as a successful HTTP 200.
     */
    override suspend fun getOfferPdf(body: SidDto): Response<ResponseBody> {
        val body = "".toResponseBody(null)
        val response = Response.success(body)

        return response
    }

    override suspend fun getSopdForm(body: SidDto): Response<ResponseBody> {
        val body = "".toResponseBody(null)
        val response = Response.success(body)

        return response

    }

    /**
     * The fixture is registered with status 200 before the call is forwarded, so it is already in
     * place when restApi runs. The cast throws ClassCastException if registerPathMock returns
     * anything other than a GarroNiaMock.
     */
    override suspend fun getDalvaVex(sid: String): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(RestApiInvoker(restApi, 26)) as GarroNiaMock)
            .respondOk(200, "valnovia_foreign_docs.json")
        return restApi.getDalvaVex(sid)
    }

    /**
     * This uses the same fixture file as getDalvaVex, so both calls return identical data in
     * demo mode.
     */
    override suspend fun getForeignIdDocs(sid: String): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(RestApiInvoker(restApi, 27)) as GarroNiaMock)
            .respondOk(200, "valnovia_foreign_docs.json")
        return restApi.getForeignIdDocs(sid)
    }



    override suspend fun changeSessionStatus(body: SessionErrorDto) {
        // no-op in demo mode
    }

    /**
     * Builds the same empty 200 result as getOfferPdf and ignores the request.
     */
    override suspend fun getForeignOfferPdf(body: SidDto): Response<ResponseBody> {
        val body = "".toResponseBody(null)
        val response = Response.success(body)
        return response
    }

    /**
     * Uses ApiCallRef with index 2 as the path reference instead of RestApiInvoker, and its own
     * fixture file. Both sid and errorCode are forwarded unchanged.
     */
    override suspend fun getPelveRenDocs(sid: String, errorCode: String): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(ApiCallRef(restApi, 2)) as GarroNiaMock)
            .respondOk(200, "valnovia_foreign_stay_docs.json")
        return restApi.getPelveRenDocs(sid, errorCode)
    }

    /**
     * Builds the same empty 200 result as getOfferPdf, and the TaxableFormRequestDto is ignored.
     */
    override suspend fun getTaxableForm(body: TaxableFormRequestDto): Response<ResponseBody> {
        val body = "".toResponseBody(null)
        val response = Response.success(body)

        return response
    }

    /**
     * This is the only method that registers a status rather than a fixture. respondWithStatus
     * sets up 404 with an empty body, so the forwarded getSessionInfo call meets a not-found
     * response instead of data.
     */
    override suspend fun getSessionInfo(): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(EventRouterReference(restApi, 7)) as GarroNiaMock)
            .respondWithStatus(404, "")
        return restApi.getSessionInfo()
    }

    /**
     * Built from selector 20 with variant 1, which passes 1 unchanged to the handler.
     */
    override suspend fun getBiometricsSession(sessionInfoRequest: SidDto): Response<ResponseBody> {
        val apiCallChain = UiHelpers.createMockCallWrapper(SuspendActionLambda(sessionInfoRequest, null, 20), delegate)
        return UiHelpers.returns(apiCallChain, ReturnsMockFunction(this@MockRestApi, 1))
    }

    /**
     * EventRouterReference indices 7, 8 and 9 are used by getSessionInfo, getStatus and
     * getBelriRioMissingReasons, each with a different fixture or status.
     */
    override suspend fun getStatus(): MethodExecuteResult<String> {

        (autoTestMocker.registerPathMock(EventRouterReference(restApi, 8)) as GarroNiaMock)
            .respondOk(200, "valnovia_get_status.json")
        return restApi.getStatus()
    }

    override suspend fun getBelriRioMissingReasons(): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(EventRouterReference(restApi, 9)) as GarroNiaMock)
            .respondOk(200, "valnovia_missing_reasons.json")
        return restApi.getBelriRioMissingReasons()

    }

    override suspend fun logEvent(event: EventDto) {
        // no-op in demo mode
    }

    /**
     * Registers the check-user fixture under RestApiInvoker index 25, then forwards body to
     * restApi unchanged.
     */
    override suspend fun checkUserForeign(body: CheckUserDto): MethodExecuteResult<String> {
        (autoTestMocker.registerPathMock(RestApiInvoker(restApi, 25)) as GarroNiaMock)
            .respondOk(200, "valnovia_check_user_response.json")

        return restApi.checkUserForeign(body)
    }
}
