/*
 * Test double for the qualification REST API. Each overridden method first registers canned
 * responses with the auto-test interceptor, passing a bound reference to the same method on the
 * delegate, and only then forwards the call to the delegate. Methods that are not overridden reach
 * the delegate through interface delegation, with no mock set up. Because registration comes
 * before each delegated call, the interceptor already holds the canned bodies when the request
 * goes out.
 */
package app.qualification.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import okhttp3.MultipartBody
import ru.telvoro.valratra.data.network.api.RestApi
import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRequestEntity

/**
 * Wraps [RestApi] and registers auto-test mock responses for each method before delegating the call.
 */
class MockedQualificationRestApi(
    val delegate: RestApi,
    val autoTestMocker: MockInterceptor
) : RestApi by delegate {
    /**
     * run returns the delegate's result as its last expression, so the inferred return type
     * matches the interface. The packageId in this body is the same value used by every
     * checkFilesStatus mock body.
     */
    override suspend fun sendFiles(requestDto: List<MultipartBody.Part>) = run {
        autoTestMocker.registerPathMock(delegate::sendFiles).respondWithStatus(
            body = "{\"packageId\": \"pkg_123456\"}"
        )
        delegate.sendFiles(requestDto)
    }

    override suspend fun checkFilesStatus(packageId: String) = run {
        // Four responses are added to one mock in this order: checking twice, then the rejected
        // file with status 200, then verified. The cast applies to the value returned by the last
        // chained call. It throws ClassCastException if that value is not a
        // GarroNiaMock.
        val mock = autoTestMocker.registerPathMock(delegate::checkFilesStatus).respondWithStatus(
            body = "{\"packageId\": \"pkg_123456\",\"status\": \"checking\"}"
        ).respondWithStatus(
            body = "{\"packageId\": \"pkg_123456\",\"status\": \"checking\"}"
        ) as GarroNiaMock
        mock.respondOk(
            200,
            "valratra_get_files_status_rejected.json"
        )
        mock.respondWithStatus(
            body = "{\"packageId\": \"pkg_123456\",\"status\": \"verified\"}"
        )
        // The delegate is called only after all four responses are attached. A failed cast above
        // throws before any request is sent.
        delegate.checkFilesStatus(packageId)
    }

    override suspend fun sendSignFiles(
        signUuid: String,
        signFilesDto: QualificationSignStatusRequestEntity
    ) = run {
        autoTestMocker.registerPathMock(delegate::sendSignFiles).respondWithStatus(
            body = "{\"pollIntervalSec\": 2,\"pollingTtlSec\": 6}"
        )
        delegate.sendSignFiles(signUuid, signFilesDto)
    }

    override suspend fun checkSignFilesStatus(signUuid: String) = run {
        // Five bodies are chained in the order NEW, IN_PROGRESS, ERROR, NEW, SENT, each attached
        // to the object returned by the previous call. No cast is applied here, unlike in
        // checkFilesStatus.
        autoTestMocker.registerPathMock(delegate::checkSignFilesStatus).respondWithStatus(
            body = "{\"status\": \"NEW\"}"
        ).respondWithStatus(
            body = "{\"status\": \"IN_PROGRESS\"}"
        ).respondWithStatus(
            body = "{\"status\": \"ERROR\"}"
        ).respondWithStatus(
            body = "{\"status\": \"NEW\"}"
        ).respondWithStatus(
            body = "{\"status\": \"SENT\"}"
        )
        delegate.checkSignFilesStatus(signUuid)
    }

    override suspend fun runQualificationAO(requestEntity: QualificationAORequestEntity) = run {
        // This is the only override here that registers respondOk with a status other than 200,
        // here 403, paired with a JSON file name.
        autoTestMocker.registerPathMock(delegate::runQualificationAO).respondOk(403, "valratra_ao.json")
        delegate.runQualificationAO(requestEntity)
    }

    /**
     * This and the four overrides below cast the registered mock to GarroNiaMock before respondOk.
     * A mock of another type throws ClassCastException before the delegate is reached, so no
     * request is made.
     */
    override suspend fun getQualificationFilesRules() = run {
        (autoTestMocker.registerPathMock(delegate::getQualificationFilesRules) as GarroNiaMock).respondOk(
            200,
            "valratra_get_files_rules.json"
        )
        delegate.getQualificationFilesRules()
    }

    override suspend fun getQualificationInfo() = run {
        (autoTestMocker.registerPathMock(delegate::getQualificationInfo) as GarroNiaMock).respondOk(
            200,
            "valratra_get_info.json"
        )
        delegate.getQualificationInfo()
    }

    override suspend fun getQualificationSurveySteps() = run {
        (autoTestMocker.registerPathMock(delegate::getQualificationSurveySteps) as GarroNiaMock).respondOk(
            200,
            "valratra_get_survey_steps.json"
        )
        delegate.getQualificationSurveySteps()
    }

    override suspend fun getSignInfo(requestEntity: QualificationSignRequestEntity) = run {
        (autoTestMocker.registerPathMock(delegate::getSignInfo) as GarroNiaMock).respondOk(
            200,
            "valratra_get_qual_sign.json"
        )
        delegate.getSignInfo(requestEntity)
    }

    override suspend fun getQualificationFinalStep(operationId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getQualificationFinalStep) as GarroNiaMock).respondOk(
            200,
            "valratra_get_final_step.json"
        )
        delegate.getQualificationFinalStep(operationId)
    }
}
