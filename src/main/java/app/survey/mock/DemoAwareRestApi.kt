/*
 * Routes every RestApi call to either the demo mock or the real network API, choosing again on
 * each call according to whether demo mode is enabled. The real API is fetched once from
 * NetworkActions at construction and is also handed to MockRestApi, so both paths share the same
 * underlying client instance. Because nothing is cached per mode, switching demo mode on or off
 * affects the very next request without rebuilding this object.
 */
package app.survey.mock

import app.autotest.MockInterceptor
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.ixtario.NetworkActions
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.ixtario.data.network.dto.survey.SurveyListDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto
import ru.telvoro.ixtario.data.network.dto.w8.W8BenQuestionsDto
import ru.telvoro.ixtario.data.network.dto.w8.W8BenQuestionsDtoV2
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto
import ru.telvoro.ixtario.data.network.dto.w8.W8SurveyInfoDto
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val restApi = networkActions.getRestApi()
    /**
     * The mock wraps this same restApi instance, so most mock calls still reach the real client
     * after registering a canned response with autoTestMocker.
     */
    private val mockApi = MockRestApi(autoTestMocker, restApi)

    /**
     * Evaluated on every delegated call rather than once, which keeps all methods below in step
     * with the current demo state.
     */
    fun selectApi(): RestApi {
        return when {
            demoMode.isEnabled() -> mockApi
            else -> restApi
        }
    }

    override suspend fun getSurveyList(hash: String): Response<SurveyListDto> {
        return selectApi().getSurveyList(hash)
    }

    override suspend fun getSurveyQuestions(id: Int): Response<W8BenQuestionsDto> {
        return selectApi().getSurveyQuestions(id)
    }

    override suspend fun getSurveyQuestionsV2(id: Int): Response<W8BenQuestionsDtoV2> {
        return selectApi().getSurveyQuestionsV2(id)
    }

    override suspend fun sendAnswers(surveyId: Int, answers: List<UserAnswerDto>): Response<Unit> {
        return selectApi().sendAnswers(surveyId, answers)
    }

    override suspend fun sendAnswersV2(surveyId: Int, answers: SurveyUserAnswersDto): Response<Unit> {
        return selectApi().sendAnswersV2(surveyId, answers)
    }

    /**
     * Unlike the other methods this returns the DTO itself, not a Response; in demo mode
     * MockRestApi computes it locally without touching the network.
     */
    override suspend fun checkSurvey(surveyId: Int, response: W8AutoAnswersDto): W8CheckResultDto {
        return selectApi().checkSurvey(surveyId, response)
    }

    override suspend fun getPdfFile(name: String, body: W8AutoAnswersDto): Response<ResponseBody> {
        return selectApi().getPdfFile(name, body)
    }

    override suspend fun getDocumentInfo(): Response<W8SurveyInfoDto> {
        return selectApi().getDocumentInfo()
    }
}
