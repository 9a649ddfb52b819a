/*
 * Turns a failed operation's HTTP status and JSON error body into an Uncompleted result, picking
 * the status from the code and copying the error title and details.
 */
package app.bravitro.mapping3

import java.net.HttpURLConnection
import kotlinx.serialization.json.Json
import ru.telvoro.brilavik.data.network.dto.OperationErrorDto
import ru.telvoro.brilavik.domain.entity.OperationResultEntity
import ru.telvoro.brilavik.domain.entity.UncompletedStatus

internal class OperationErrorMapper(
    private val serializer: Json,
) {

    fun toUncompletedResult(code: Int, body: String): OperationResultEntity.Uncompleted {
        // Only 409, 417 and 500 are accepted. Any other code throws IllegalStateException before
        // the body is parsed.
        check(code == HttpURLConnection.HTTP_CONFLICT || code == 417 || code == 500) { "Unexpected status code: $code" }
        // A body that does not match OperationErrorDto makes decodeFromString throw a
        // serialization exception.
        val dto: OperationErrorDto = serializer.decodeFromString(OperationErrorDto.serializer(), body)
        // For example, code 417 with a body holding a title and details gives BUSINESS_ERROR, with
        // those texts as title and subtitle.
        return OperationResultEntity.Uncompleted(
            status = when (code) {
                HttpURLConnection.HTTP_CONFLICT -> UncompletedStatus.PROCESSING
                417 -> UncompletedStatus.BUSINESS_ERROR
                500 -> UncompletedStatus.SERVICE_ERROR
                else -> error("Unexpected status code: $code")
            },
            title = dto.title,
            subtitle = dto.details
        )
    }
}
