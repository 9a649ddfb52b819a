/*
 * Wraps a RestApi to send three kinds of delivery orders, fetch delivery intervals and create a
 * certificate, returning the API results unchanged. The three order-sending methods share one
 * error mapping: a ServerException with status 409 is replaced by an IntervalAvailableException
 * that carries none of the original details, and any other ServerException is rethrown as is.
 * Exceptions of other types are not caught and reach callers unchanged.
 */
package app.delivery.repo

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.core.exception.ServerException
import ru.telvoro.alledex.data.network.api.RestApi
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryOrderResponseDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto
import ru.telvoro.alledex.domain.repo.AlleDexRepository
import ru.telvoro.alledex.infrastructure.exception.IntervalAvailableException

// ──────────────────────────────────────────────────────────────────────────────
// AlleDexRepositoryImpl
// Реализация репозитория доставки.
// ──────────────────────────────────────────────────────────────────────────────
internal class AlleDexRepositoryImpl(
    private val api: RestApi,
) : AlleDexRepository {

    /**
     * The API response is the value of the try expression, so on success it is returned directly.
     */
    override suspend fun sendStatementOrder(orderDTO: DeliveryStatementOrderDto): DeliveryOrderResponseDto {
        return try {
            api.orderAlleDex(orderDTO)
        } catch (e: ServerException) {
            // No branch of this when produces a value, so the catch block always ends by throwing.
            when (e.statusCode) {
                // Для ошибки со статусом 409 транслируем ошибку в IntervalAvailableException
                409 -> throw IntervalAvailableException()
                else -> throw e // Иначе пробрасываем ServerException в слои выше
            }

        }
    }

    override suspend fun sendCertificateOrder(orderDTO: DeliveryCertificateOrderDto): DeliveryOrderResponseDto {
        return try {
            api.orderCertificateDelivery(orderDTO)
        } catch (e: ServerException) {
            when (e.statusCode) {
                // Для ошибки со статусом 409 транслируем ошибку в IntervalAvailableException
                409 -> throw IntervalAvailableException()
                else -> throw e // Иначе пробрасываем ServerException в слои выше
            }
        }
    }

    /**
     * There is no error translation here, so a 409 from this call reaches callers as a plain
     * ServerException.
     */
    override suspend fun fetchSlots(timezone: String, account: String) =
        api.getIntervals(timezone, account)

    /**
     * Like fetchSlots, any ServerException from this call propagates without mapping to
     * IntervalAvailableException.
     */
    override suspend fun createCertificate(entity: CertificateCreateEntity) =
        api.orderCommonCertificateDelivery(entity)

    /**
     * Uses the same 409 mapping as the other order methods, so callers can handle an interval
     * conflict the same way for every order type.
     */
    override suspend fun sendCivilServantsOrder(orderDTO: DeliveryCivilServantsOrderDto): DeliveryOrderResponseDto {
        return try {
            api.orderCivilServantsDelivery(orderDTO)
        } catch (e: ServerException) {
            when (e.statusCode) {
                // Для ошибки со статусом 409 транслируем ошибку в IntervalAvailableException
                409 -> throw  IntervalAvailableException()
                else -> throw e // Иначе пробрасываем ServerException в слои выше
            }
        }
    }

}
