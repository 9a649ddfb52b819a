/*
 * Wraps a real RestApi so that each endpoint call first registers a canned response with the
 * interceptor, then makes the real call and returns its result unchanged. Each registration is
 * keyed by a reference to the matching realApi method, and each override names its own JSON file.
 * Registration repeats on every call and always happens before the request, since the real call is
 * the last expression of each run block.
 */
package app.a3payment.demo

import app.autotest.MockInterceptor
import app.autotest.mock.respondWithFiles
import ru.telvoro.a3payment.data.network.api.RestApi
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto
import ru.telvoro.a3payment.data.network.dto.LimitRequestDto
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.data.network.dto.TransferInitDto

/**
 * Registers a canned response for each endpoint before delegating the call to the real API.
 */
class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val realApi: RestApi
) : RestApi {
    override suspend fun getAccounts(dummy: Int) = run {
        // The method reference, not a URL string, identifies the endpoint; the status 200 and file
        // name are what this endpoint is set to answer with.
        autoTestMocker.registerPathMock(realApi::getAccounts)
            .respondOk(200, "a3_getAccounts.json")
        realApi.getAccounts(dummy)
    }

    override suspend fun getLimit(getLimitDto: LimitRequestDto) =
        run {
            autoTestMocker.registerPathMock(realApi::getLimit)
                .respondOk(200, "a3_limit.json")
            realApi.getLimit(getLimitDto)
        }

    override suspend fun getCommission(getCommissionDto: GetCommissionDto) =
        run {
            autoTestMocker.registerPathMock(realApi::getCommission)
                .respondOk(200, "a3_commission.json")
            realApi.getCommission(getCommissionDto)
        }

    override suspend fun getFirstStepForm(firstStepDto: FirstStepRequestDto) =
        run {
            autoTestMocker.registerPathMock(realApi::getFirstStepForm)
                .respondOk(200, "a3_firstStep.json")
            realApi.getFirstStepForm(firstStepDto)
        }


    override suspend fun getNextStepForm(nextStepDto: NextStepRequestDto) =
        run {
            // Only the completed-step file is registered, so every next-step request is given the
            // same response file regardless of nextStepDto.
            autoTestMocker.registerPathMock(realApi::getNextStepForm)
                .respondOk(200, "a3_nextStepComplete.json")
            realApi.getNextStepForm(nextStepDto)
        }


    override suspend fun transfer(transferDto: TransferInitDto) =
        run {
            // Unlike the other endpoints, transfer registers two response files through
            // respondWithFiles instead of a single respondOk.
            respondWithFiles(autoTestMocker.registerPathMock(realApi::transfer),"a3_transfer.json", "a3_transfer_entity.json")
            realApi.transfer(transferDto)
        }

}
