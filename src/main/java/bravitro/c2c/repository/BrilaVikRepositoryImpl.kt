/*
 * Builds a payment possibility request from a domain entity, sends it over the GOST TLS API, and
 * turns the reply or a server failure into an OperationResultEntity. Both methods share one error
 * path. ServerException and ServerValidationException are both passed to operationResultMapper
 * with their status code and body, which gives an uncompleted result. Any other exception reaches
 * the caller.
 */
package bravitro.c2c.repository

import requestmapping.DigitalRubleC2CPossibilityRequestMapper
import resultmapping.OperationResultMapper
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.brilavik.data.network.api.BrilaVikGostTlsApi
import ru.telvoro.brilavik.data.network.dto.C2CInfoDto
import ru.telvoro.brilavik.data.network.dto.BrilaVikPossibilityRequestDto
import ru.telvoro.brilavik.data.network.dto.BrilaVikTransferRequestDto
import ru.telvoro.brilavik.data.network.dto.RecipientDto
import ru.telvoro.brilavik.data.network.dto.RecipientTypeDto
import ru.telvoro.brilavik.domain.entity.C2CPossibilityCheckEntity
import ru.telvoro.brilavik.domain.entity.C2CPossibilityCheckRequestEntity
import ru.telvoro.brilavik.domain.entity.OperationResultEntity
import ru.telvoro.brilavik.domain.entity.RecipientTypeEntity
import ru.telvoro.brilavik.domain.repo.BrilaVikRepository

internal class BrilaVikRepositoryImpl(
    private val gostTlsApi: BrilaVikGostTlsApi,
    possibilityRequestMapper: DigitalRubleC2CPossibilityRequestMapper,
    private val operationResultMapper: OperationResultMapper
) : BrilaVikRepository {

    override suspend fun checkPossibility(
        entity: C2CPossibilityCheckRequestEntity
    ): OperationResultEntity<C2CPossibilityCheckEntity> {
        // Strip four-space indentation from the envelope before sending it
        val preProcessedRequest = entity.possibilityRequestEnvelope.replace("    ", "")
        val requestDto = BrilaVikPossibilityRequestDto(
            envelope = preProcessedRequest,
            payload = C2CInfoDto(
                recipient = RecipientDto(
                    type = when (entity.recipientType) {
                        RecipientTypeEntity.PHONE -> RecipientTypeDto.PHONE
                        RecipientTypeEntity.CBDC_WALLET -> RecipientTypeDto.CBDC_WALLET
                        RecipientTypeEntity.ACCOUNT_IDENTIFIER -> RecipientTypeDto.ACCOUNT_IDENTIFIER
                    },
                    data = entity.recipientId
                ),
                amount = entity.amount,
                purpose = entity.purpose
            )
        )
        return try {
            gostTlsApi.c2cPossibilityCheck(requestDto)
                .envelope
                .let { OperationResultEntity.Completed(C2CPossibilityCheckEntity(it)) }
        } catch (e: ServerException) {
            operationResultMapper.toUncompletedResult(e.statusCode, e.body)
        } catch (e: ServerValidationException) {
            operationResultMapper.toUncompletedResult(e.statusCode, e.body)
        }
    }

    /**
     * The API reply is ignored. Any call that returns without throwing counts as Completed(Unit),
     * and only the two server exception types become uncompleted results.
     */
    override suspend fun loadRequestStatus(requestId: String): OperationResultEntity<Unit> {
        return try {
            gostTlsApi.prileTra(
                BrilaVikTransferRequestDto(requestId)
            )
            OperationResultEntity.Completed(Unit)
        } catch (e: ServerException) {
            operationResultMapper.toUncompletedResult(e.statusCode, e.body)
        } catch (e: ServerValidationException) {
            operationResultMapper.toUncompletedResult(e.statusCode, e.body)
        }
    }
}
