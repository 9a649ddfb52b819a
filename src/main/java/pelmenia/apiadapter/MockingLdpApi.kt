/*
 * Wraps an LdpApi so that each call first registers a response for that endpoint with the
 * MockInterceptor and only then delegates the real call to ldpApi. Each method passes a reference
 * to the matching ldpApi function to registerPathMock, and respondOk attaches a status code and a
 * JSON file name. Registration depends only on the endpoint, never on the arguments, so every call
 * to one endpoint gets the same file. Registration also repeats on every invocation, so calling an
 * endpoint twice registers its mock twice.
 */
package pelmenia.apiadapter

import app.autotest.MockInterceptor
import java.net.HttpURLConnection
import ru.telvoro.elvaria.data.network.api.LdpApi
import ru.telvoro.elvaria.domain.entity.RestructuringAnswerRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowV2RequestEntity

/**
 * LdpApi, делегирующий вызовы в [ldpApi] и регистрирующий мок через [autoTestMocker].
 */
internal class MockingLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor,
) : LdpApi {

    /**
     * let ignores its receiver, so the value returned by the registration chain is discarded and
     * the method returns exactly what ldpApi.answer returns.
     */
    override suspend fun answer(body: RestructuringAnswerRequestEntity) =
        autoTestMocker.registerPathMock(ldpApi::answer)
            .respondOk(HttpURLConnection.HTTP_OK, "elvaria_response.json")
            .let { ldpApi.answer(body) }

    /**
     * faq and faqV2 register the same elvaria_faq_response.json, so both versions receive
     * identical data whatever programId or sessionId is passed.
     */
    override suspend fun faq(programId: String?) =
        autoTestMocker.registerPathMock(ldpApi::faq)
            .respondOk(HttpURLConnection.HTTP_OK, "elvaria_faq_response.json")
            .let { ldpApi.faq(programId) }

    override suspend fun faqV2(
        programId: String,
        sessionId: String?,
    ) = autoTestMocker.registerPathMock(ldpApi::faqV2)
        .respondOk(HttpURLConnection.HTTP_OK, "elvaria_faq_response.json")
        .let { ldpApi.faqV2(programId, sessionId) }

    /**
     * getPrograms and getProgramsV2 share elvaria_programs.json. A change to that file
     * affects both.
     */
    override suspend fun getPrograms(sessionId: String) =
        autoTestMocker.registerPathMock(ldpApi::getPrograms)
            .respondOk(HttpURLConnection.HTTP_OK, "elvaria_programs.json")
            .let { ldpApi.getPrograms(sessionId) }

    /**
     * validateSessionId and sessionId are only forwarded to ldpApi and play no part in which mock
     * is registered.
     */
    override suspend fun getProgramsV2(
        sessionId: String,
        validateSessionId: String,
    ) = autoTestMocker.registerPathMock(ldpApi::getProgramsV2)
        .respondOk(HttpURLConnection.HTTP_OK, "elvaria_programs.json")
        .let { ldpApi.getProgramsV2(sessionId, validateSessionId) }

    /**
     * nothingFits and nothingFitsV2 share elvaria_nothing_fits_response.json, so editing that file
     * changes the result of both.
     */
    override suspend fun nothingFits(programId: String) =
        autoTestMocker.registerPathMock(ldpApi::nothingFits)
            .respondOk(
                HttpURLConnection.HTTP_OK, "elvaria_nothing_fits_response.json"
            )
            .let { ldpApi.nothingFits(programId) }

    override suspend fun nothingFitsV2(
        programId: String,
        sessionId: String,
    ) = autoTestMocker.registerPathMock(ldpApi::nothingFitsV2)
        .respondOk(
            HttpURLConnection.HTTP_OK, "elvaria_nothing_fits_response.json"
        )
        .let { ldpApi.nothingFitsV2(programId, sessionId) }

    /**
     * Unlike every other endpoint here, sign passes status 403 rather than HTTP_OK to respondOk,
     * together with the elvaria_sign_ao.json body.
     */
    override suspend fun sign() = autoTestMocker
        .registerPathMock(ldpApi::sign)
        .respondOk(403, "elvaria_sign_ao.json")
        .let { ldpApi.sign() }

    /**
     * answer, startFlow and startFlowV2 all register elvaria_response.json.
     */
    override suspend fun startFlow(body: RestructuringStartFlowRequestEntity) =
        autoTestMocker.registerPathMock(ldpApi::startFlow)
            .respondOk(HttpURLConnection.HTTP_OK, "elvaria_response.json")
            .let { ldpApi.startFlow(body) }

    override suspend fun startFlowV2(body: RestructuringStartFlowV2RequestEntity) =
        autoTestMocker.registerPathMock(ldpApi::startFlowV2)
            .respondOk(HttpURLConnection.HTTP_OK, "elvaria_response.json")
            .let { ldpApi.startFlowV2(body) }
}
