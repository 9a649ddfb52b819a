/*
 * Passes order requests to the REST API and returns its envelope responses, rethrowing any failure
 * as the exception built by the core exception mapper.
 */
package bravitro.repo

import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.daldevan.data.network.api.RestApi
import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.view.PossibilityCheckOperationRequestDto
import ru.telvoro.daldevan.domain.repo.ViewOrderRepository

class ViewOrderRepositoryImpl(
    val api: RestApi,
    val coreExceptionMapper: CoreExceptionMapper,
) : ViewOrderRepository {

    /**
     * Sends the envelope through the API's editOrder call and returns that response unchanged.
     */
    override suspend fun fetchOrder(dto: EnvelopeRequestDto): EnvelopeResponseDto {
        try {
            return api.editOrder(dto)
        } catch (e: Throwable) {
            // Any Throwable goes to the mapper, and its result is thrown instead.
            throw coreExceptionMapper.mapException(e)
        }
    }

    override suspend fun checkOperationPossibility(dto: PossibilityCheckOperationRequestDto): EnvelopeResponseDto {
        try {
            // Same wrap-and-map pattern, using the possibilityCheckEdit call.
            return api.possibilityCheckEdit(request = dto)
        } catch (e: Throwable) {
            throw coreExceptionMapper.mapException(e)
        }
    }

}
