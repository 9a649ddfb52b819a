/*
 * Forwards envelope possibility checks and envelope creation to RestApi and returns the
 * EnvelopeResponseDto as is. Any failure is replaced by the exception that CoreExceptionMapper
 * produces for it.
 */
package bravitro.repo

import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.daldevan.data.network.api.RestApi
import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.create.PossibilityCheckCreateRequestDto
import ru.telvoro.daldevan.domain.repo.CreateOrderRepository

class CreateOrderRepositoryImpl(
    private val api: RestApi,
    private val coreExceptionMapper: CoreExceptionMapper
) : CreateOrderRepository {

    override suspend fun checkPossibility(
        dto: PossibilityCheckCreateRequestDto
    ): EnvelopeResponseDto {
        return try {
            api.possibilityCheckCreate(dto)
        } catch (e: Throwable) {
            // Every Throwable from the call goes to mapException, not just network errors, and the
            // mapped exception is thrown in place of the original.
            throw coreExceptionMapper.mapException(e)
        }
    }

    override suspend fun createEnvelope(dto: EnvelopeRequestDto): EnvelopeResponseDto {
        return try {
            // createEnvelope is backed by the API's createOrder call.
            api.createOrder(dto)
        } catch (e: Throwable) {
            throw coreExceptionMapper.mapException(e)
        }
    }
}
