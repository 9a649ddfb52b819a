/*
 * Implements RestApi for demo mode: most endpoints wait a fixed delay, register a named JSON file
 * as an OK response with the MockInterceptor under the matching restApi method reference, and then
 * call that real method. Registration always happens before the delegated call, so the mock is in
 * place when the request is made. checkSurvey and getPdfFile never call restApi: the first builds
 * its result in code, the second returns an empty success at once.
 */
package app.survey.mock

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import okhttp3.ResponseBody
import retrofit2.Response
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.ixtario.data.network.dto.survey.SurveyListDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto
import ru.telvoro.ixtario.data.network.dto.w8.W8BenQuestionsDto
import ru.telvoro.ixtario.data.network.dto.w8.W8BenQuestionsDtoV2
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto
import ru.telvoro.ixtario.data.network.dto.w8.W8SurveyInfoDto

/**
 * Delays every call, registers the autotest mock response for it and then delegates to [restApi].
 */
class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getSurveyList(hash: String): Response<SurveyListDto> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::getSurveyList)
            .respondOk(200, "ixtario_survey_list.json")
        return restApi.getSurveyList(hash)
    }

    override suspend fun getSurveyQuestions(id: Int): Response<W8BenQuestionsDto> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::getSurveyQuestions)
            .respondOk(200, "ixtario_w8ben_questions.json")
        return restApi.getSurveyQuestions(id)
    }

    override suspend fun getSurveyQuestionsV2(id: Int): Response<W8BenQuestionsDtoV2> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::getSurveyQuestionsV2)
            .respondOk(200, "ixtario_survey_questions_v2.json")
        return restApi.getSurveyQuestionsV2(id)
    }

    override suspend fun sendAnswers(surveyId: Int, answers: List<UserAnswerDto>): Response<Unit> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::sendAnswers)
            .respondOk(200, "ixtario_survey_send_answers.json")
        return restApi.sendAnswers(surveyId, answers)
    }

    override suspend fun sendAnswersV2(surveyId: Int, answers: SurveyUserAnswersDto): Response<Unit> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::sendAnswersV2)
            .respondOk(200, "ixtario_survey_send_answers.json")
        return restApi.sendAnswersV2(surveyId, answers)
    }

    override suspend fun checkSurvey(surveyId: Int, response: W8AutoAnswersDto): W8CheckResultDto {
        DelayHelper.delay(MOCK_DELAY)
        // Only the single reject case is modelled; every other answer passes.
        val currentQuestionId = response.currentQuestionId
        // Answering the reject question with only the reject option is refused
        val rejectAnswers = listOf(UserAnswerDto(REJECT_QUESTION_ID, listOf(REJECT_ANSWER_ID)))
        // answers is compared with == against a one-element list, so extra entries or extra
        // options give SUCCESS. For example, question 57 with options [3006, 3007] succeeds.
        val status = when {
            response.currentQuestionId == REJECT_QUESTION_ID
                    && response.answers == rejectAnswers -> {
                W8CheckResultDto.Status.REJECT
            }
            else -> W8CheckResultDto.Status.SUCCESS
        }
        return W8CheckResultDto(
            nextQuestionId = when {
                // Computed for REJECT too. With 85 questions, current 83 gives 84, while current
                // 84 gives 85, which is not below the count, so null is returned and there is no
                // next question.
                currentQuestionId + 1 >= QUESTIONS_COUNT -> null
                else -> currentQuestionId + 1
            },
            message = when (status) {
                // A message is set only for REJECT; success results carry null.
                W8CheckResultDto.Status.REJECT -> "Error message"
                else -> null
            },
            status = status,
        )
    }

    override suspend fun getPdfFile(name: String, body: W8AutoAnswersDto): Response<ResponseBody> {
        // No delay and no mock registration here; the success carries a null body.
        return Response.success(null)
    }

    override suspend fun getDocumentInfo(): Response<W8SurveyInfoDto> {
        DelayHelper.delay(MOCK_DELAY)
        autoTestMocker.registerPathMock(restApi::getDocumentInfo)
            .respondOk(200, "ixtario_american_documents_status_info.json")
        return restApi.getDocumentInfo()
    }

    private companion object {
        /**
         * Passed to DelayHelper.delay before each mocked call.
         */
        const val MOCK_DELAY = 500L
        /**
         * Upper bound checked against currentQuestionId + 1 when picking the next question.
         */
        const val QUESTIONS_COUNT = 85
        const val REJECT_QUESTION_ID = 57
        const val REJECT_ANSWER_ID = 3006
    }
}
