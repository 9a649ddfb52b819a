/*
 * Implements RestApi for demo use by sending each call through a mock response built from the
 * request dto and the given BehaviorDelegate, then awaiting that response.
 */
package cydetra

import mockcall.awaitMockResponse
import mockcall.mockResponse
import mocklambdas.MockResponseLambda
import mockresult.MockResultLambda

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.ralrator.data.network.api.RestApi
import ru.telvoro.ralrator.data.network.dto.CydeTraCloseRequestDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusRequestDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto

internal class CydeTraMockApi(private val delegate: BehaviorDelegate<*>) : RestApi {

    override suspend fun checkCydeTra(dto: CydeTraStatusRequestDto): CydeTraStatusDto =
        awaitMockResponse(mockResponse(MockResponseLambda(dto, null, 26), delegate), MockResultLambda(8))

    /**
     * Awaits the mock response only so that the call completes; any result is discarded because
     * this method returns Unit.
     */
    override suspend fun closeCydeTra(dto: CydeTraCloseRequestDto) {
        awaitMockResponse(mockResponse(MockResponseLambda(dto, null, 27), delegate), MockResultLambda(9))
    }
}
