/*
 * Turns a ServerException into the RmException the caller handles. A 400 response has its body
 * decoded as JSON into a ServerErrorEntity and wrapped in a CodeWordServerException, and any other
 * status code returns the original exception unchanged.
 */
package codeword.error.mapping

import ru.telvoro.codeword.domain.entity.ServerErrorEntity
import ru.telvoro.codeword.infrastructure.exception.CodeWordServerException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.mapper.CoreMapper
import kotlinx.serialization.json.Json

class ServerExceptionMapper(
    private val kotlinXSerialization: Json
) : CoreMapper<ServerException, RmException> {

    override fun map(from: ServerException): RmException =
        when (from.statusCode) {
            // If the body is not valid JSON for ServerErrorEntity, decodeFromString throws a
            // SerializationException, and that exception leaves map instead of the mapped
            // exception.
            400 -> CodeWordServerException(
                kotlinXSerialization.decodeFromString(ServerErrorEntity.serializer(), from.body)
            )
            else -> from
        }
}
