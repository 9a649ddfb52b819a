/*
 * Turns a server validation failure into an error entity: mapServerError passes the exception body
 * to parseError, which decodes it as JSON into the possibility-check response DTO and copies its
 * code, title and details. If the body is null or cannot be decoded, the result is an Error built
 * from its default arguments.
 */
package app.bravitro.mapping2

import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.zalvinix.data.mapper.BraviTroErrorMapper
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import kotlinx.serialization.json.Json

internal data class BraviTroErrorMapperImpl(private val json: Json) : BraviTroErrorMapper {

    fun mapServerError(from: ServerValidationException): BraviTroAccountStatusChangeEntity.Error =
        parseError(from.body)

    internal fun parseError(error: String?): BraviTroAccountStatusChangeEntity.Error {
        return try {
            val errorDto: BraviTroPossibilityCheckResponseDto =
                json.decodeFromString(
                    BraviTroPossibilityCheckResponseDto.serializer(),
                    requireNotNull(error),
                )
            BraviTroAccountStatusChangeEntity.Error(
                code = errorDto.code,
                title = errorDto.title,
                details = errorDto.details
            )
        } catch (exception: IllegalArgumentException) {
            // This branch handles both a null body, which requireNotNull rejects, and malformed
            // JSON, because kotlinx SerializationException is an IllegalArgumentException.
            BraviTroAccountStatusChangeEntity.Error()
        }
    }
}
