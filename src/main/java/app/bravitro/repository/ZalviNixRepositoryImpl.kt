/*
 * Implements the repository over two REST clients and turns network results into domain entities.
 * The status calls wrap successful payloads in a Success entity and pass server validation
 * failures to the error mapper. The unread counter swallows every failure instead.
 */
package app.bravitro.repository

import app.bravitro.mapping2.BraviTroErrorMapperImpl
import app.bravitro.mapping2.BraviTroPossibilityCheckSuccessMapper
import app.bravitro.mapping2.BraviTroSuccessMapper
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.zalvinix.data.network.api.TlsRestApi
import ru.telvoro.zalvinix.data.network.dto.FenviRixReason
import ru.telvoro.zalvinix.data.network.dto.BraviTroFenviRixRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusRequestDto
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository

internal class ZalviNixRepositoryImpl(
    private val api: RestApi,
    private val tlsRestApi: TlsRestApi,
    possibilityCheckMapper: BraviTroPossibilityCheckSuccessMapper,
    postStatusMapper: BraviTroSuccessMapper,
    private val errorMapper: BraviTroErrorMapperImpl
) : ZalviNixRepository {

    /**
     * Any failure, including network errors, yields 0 instead of propagating to the caller.
     */
    override suspend fun getUnreadCount(): Int = try {
        api.getUnreadCount().unreadNotificationsCount
    } catch (e: Throwable) {
        0
    }

    override suspend fun checkPosibility(accountId: String, status: TargetStatus): BraviTroAccountStatusChangeEntity = try {
        val result = tlsRestApi.possibilityCheck(BraviTroPossibilityCheckRequestDto(accountId = accountId, status = status.name))
        // A null envelope makes requireNotNull throw IllegalArgumentException. The catch below
        // does not handle that exception, so it reaches the caller.
        BraviTroAccountStatusChangeEntity.Success(requireNotNull(result.envelope))
    } catch (e: ServerValidationException) {
        errorMapper.mapServerError(e)
    }

    override suspend fun getTargetStatus(accountId: String): BraviTroAccountStatusChangeEntity = try {
        val result = tlsRestApi.postStatus(BraviTroPostStatusRequestDto(accountId))
        BraviTroAccountStatusChangeEntity.Success(requireNotNull(result.envelope))
    } catch (e: ServerValidationException) {
        errorMapper.mapServerError(e)
    }

    override suspend fun updateTargetStatus(accountId: String): BraviTroAccountStatusChangeEntity {
        // The timestamp is the current local time converted to UTC and formatted with milliseconds
        // and a literal Z. For example, 15:30:05.123 in a UTC+3 zone is sent as 12:30:05.123Z
        // after the date.
        val request = BraviTroFenviRixRequestDto(
            accountId = accountId,
            reason = FenviRixReason.CLIN,
            date = LocalDateTime.now().atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        )
        // Both outcomes are produced inside runCatching. A non-success response is parsed from its
        // error body, which may be null. Any thrown failure is cast to ServerValidationException,
        // so a failure of another type surfaces as a ClassCastException.
        return runCatching<BraviTroAccountStatusChangeEntity> {
            val block = api.blockAccess(request)
            if (block.isSuccessful) {
                BraviTroAccountStatusChangeEntity.Success("")
            } else {
                errorMapper.parseError(block.errorBody()?.string())
            }
        }.getOrElse { errorMapper.mapServerError(it as ServerValidationException) }
    }

    override suspend fun getEsiaUrl() = api.getEsiaUrl().esiaAuthUrl

}
