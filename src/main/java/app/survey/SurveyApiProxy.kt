package app.survey

import android.content.Context
import app.ui.compose12.UiHelpers
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.core.model.DemoMode
import ru.telvoro.feedback.NetworkActions
import ru.telvoro.feedback.data.network.api.RestApi
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import serialization3.JsonSerialization

/**
 * Proxy implementation of [RestApi] for surveys domain: uses [MockApi] in demo mode
 * and the network API otherwise.
 */
class SurveyApiProxy(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    context: Context,
) : RestApi {

    private val remoteApi: RestApi = networkActions.restApi()

    /**
     * Built in the constructor together with remoteApi, so it exists even when demo mode stays
     * off.
     */
    private val mockApi = MockApi(
        appContext = context,
        kotlinXSerialization = networkActions.kotlinXSerialization(),
        delegate = networkActions.behaviorDelegate(),
    )

    /**
     * isDemo.isEnabled() is checked on every call, so switching demo mode changes the source for
     * later requests without rebuilding the proxy.
     */
    override suspend fun getSurveys() = if (isDemo.isEnabled()) {
        mockApi.getSurveys()
    } else {
        remoteApi.getSurveys()
    }

    override suspend fun getSurveyDetails(id: String) = if (isDemo.isEnabled()) {
        mockApi.getSurveyDetails(id)
    } else {
        remoteApi.getSurveyDetails(id)
    }

    override suspend fun sendResultSurvey(result: SurveyResultEntity) = if (isDemo.isEnabled()) {
        mockApi.sendResultSurvey(result)
    } else {
        remoteApi.sendResultSurvey(result)
    }

}

/**
 * Demo-mode [RestApi] answering through a retrofit mock [BehaviorDelegate].
 */
class MockApi(
    val appContext: Context,
    val kotlinXSerialization: JsonSerialization,
    private val delegate: BehaviorDelegate<RestApi>,
) : RestApi {

    override suspend fun getSurveys() =
        UiHelpers.returns(UiHelpers.mockCall({ it.getSurveys() }, delegate)) {
            // SurveyMockResponse gets this MockApi and a per-method number: 0 here, 1 in
            // getSurveyDetails.
            UiHelpers.respond(this, SurveyMockResponse(this@MockApi, 0))
        }

    override suspend fun getSurveyDetails(id: String) =
        UiHelpers.returns(UiHelpers.mockCall({ it.getSurveyDetails(id) }, delegate)) {
            UiHelpers.respond(this, SurveyMockResponse(this@MockApi, 1))
        }

    /**
     * The body is empty, so in demo mode a submitted result reaches neither the delegate nor the
     * network.
     */
    override suspend fun sendResultSurvey(result: SurveyResultEntity) {
    }
}
