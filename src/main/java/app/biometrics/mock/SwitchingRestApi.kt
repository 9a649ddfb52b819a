/*
 * Chooses between the live RestApi and a MockRestApi on every call by reading DemoMode, and passes
 * arguments and results through unchanged. Both targets are created once, when the switcher is
 * constructed. Because the flag is read per call and not cached, switching demo mode takes effect
 * from the next call. A suspended call that is already running keeps the branch it started on.
 */
package app.biometrics.mock

import android.content.Context
import app.autotest.MockInterceptor
import kotlinx.serialization.json.c_2
import ru.telvoro.valnovia.data.network.api.RestApi
import ru.telvoro.valnovia.data.network.dto.CheckUserDto
import ru.telvoro.valnovia.data.network.dto.CloseSessionRequestDto
import ru.telvoro.valnovia.data.network.dto.EventDto
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricDto
import ru.telvoro.valnovia.data.network.dto.SessionErrorDto
import ru.telvoro.valnovia.data.network.dto.SidDto
import ru.telvoro.valnovia.data.network.dto.TaxableFormRequestDto
import ru.telvoro.valnovia.di.NetworkActions
import ru.telvoro.core.model.DemoMode
import vq.f0_2
import vq.r0_2

/**
 * [RestApi] switcher.
 *
 * Each method asks [isDemo] at call time and forwards to either [mockApi]
 * (the demo path) or [liveApi] (from NetworkActions).
 */
class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    context: Context,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Fetched once at construction, so a later change to what getRestApi returns is not seen here.
     */
    private val liveApi: RestApi = networkActions.getRestApi()
    /**
     * Built eagerly even if demo mode is never enabled, and it wraps liveApi so its fixture-backed
     * methods reach the same live instance. The Json comes from getApiService and the
     * BehaviorDelegate from getMockDelegate.
     */
    private val mockApi: RestApi = MockRestApi(
        restApi = liveApi,
        context = context,
        json = networkActions.getApiService(),
        delegate = networkActions.getMockDelegate(),
        autoTestMocker = autoTestMocker,
    )

    /** One read per call — picks the active branch at invocation time. */
    private fun selectApi(): RestApi =
        if (isDemo.isEnabled()) mockApi else liveApi

    /**
     * Expression bodies take their return types from the RestApi member they call. The types
     * always match because both branches are RestApi.
     */
    override suspend fun checkUser(body: CheckUserDto) =
        selectApi().checkUser(body)

    override suspend fun registerBiometric(body: RegisterBiometricDto) =
        selectApi().registerBiometric(body)

    /**
     * On the demo branch this and the other Unit calls return immediately, so no request is sent
     * while demo mode is on.
     */
    override suspend fun stubVerificationResult(body: c_2) =
        selectApi().stubVerificationResult(body)

    override suspend fun closeSession(closeSessionReq: CloseSessionRequestDto) =
        selectApi().closeSession(closeSessionReq)

    override suspend fun deactivateUser() =
        selectApi().deactivateUser()

    override suspend fun getUserData(userId: String) =
        selectApi().getUserData(userId)

    override suspend fun sendDocument(mediaType: r0_2?, part: f0_2) =
        selectApi().sendDocument(mediaType, part)

    override suspend fun getOfferPdf(body: SidDto) =
        selectApi().getOfferPdf(body)

    override suspend fun getSopdForm(body: SidDto) =
        selectApi().getSopdForm(body)

    override suspend fun getDalvaVex(sid: String) =
        selectApi().getDalvaVex(sid)

    override suspend fun getForeignIdDocs(sid: String) =
        selectApi().getForeignIdDocs(sid)

    override suspend fun changeSessionStatus(body: SessionErrorDto) =
        selectApi().changeSessionStatus(body)

    override suspend fun getForeignOfferPdf(body: SidDto) =
        selectApi().getForeignOfferPdf(body)

    override suspend fun getPelveRenDocs(sid: String, errorCode: String) =
        selectApi().getPelveRenDocs(sid, errorCode)

    override suspend fun getTaxableForm(body: TaxableFormRequestDto) =
        selectApi().getTaxableForm(body)

    override suspend fun getSessionInfo() =
        selectApi().getSessionInfo()

    override suspend fun getBiometricsSession(sessionInfoRequest: SidDto) =
        selectApi().getBiometricsSession(sessionInfoRequest)

    override suspend fun getStatus() =
        selectApi().getStatus()

    override suspend fun getBelriRioMissingReasons() =
        selectApi().getBelriRioMissingReasons()

    override suspend fun logEvent(event: EventDto) =
        selectApi().logEvent(event)

    override suspend fun checkUserForeign(body: CheckUserDto) =
        selectApi().checkUserForeign(body)
}
