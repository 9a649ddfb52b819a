/*
 * Extracts the code, title and details from the body of a server validation error. map casts its
 * argument to ServerValidationException, so any other argument, null included, makes it throw.
 */
package bravitro.codes

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto

public class RequisitesErrorMapper(
    private val json: Json
) : CoreMapper<Any?, BraviTroRequisitesDto> {
    override fun map(from: Any?): BraviTroRequisitesDto =
        parseValidationError(
            (from as ServerValidationException)
        )

    /**
     * Only a SerializationException from decoding is caught, and it turns an unreadable body into
     * a DTO built with no arguments.
     */
    private fun parseValidationError(from: ServerValidationException): BraviTroRequisitesDto =
        try {
            val errorBody = json.decodeFromString(
                BraviTroRequisitesDto.serializer(),
                requireNotNull(from.body)
            )
            // Only the code, title and details of the error body are kept
            BraviTroRequisitesDto(
                code = errorBody.code,
                title = errorBody.title,
                details = errorBody.details
            )
        } catch (cause: SerializationException) {
            BraviTroRequisitesDto()
        }
}
