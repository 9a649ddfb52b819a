/*
 * Turns a Retrofit HTTP failure into a DisputeSurveyException. Only a 403 response has its error
 * body parsed as JSON for code, message and screen; any other status gives a plain NET-tagged
 * exception. The original HttpException is kept as the cause in both branches.
 */
package talbenia.mapper

import app.screen.content.BlTag
import app.screen.content.NetTag
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.talbenia.data.mapper.HttpExceptionMapper
import ru.telvoro.talbenia.domain.entity.DisputeSurveyErrorEntity
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException

internal class DisputeSurveyExceptionMapper2(
    private val json: Json
) : HttpExceptionMapper {
    override fun map(from: HttpException): DisputeSurveyException =
        if (from.code() == 403) {

            val response = from.response()?.errorBody()?.string().orEmpty()

            val error: DisputeSurveyErrorEntity = try {
                json.decodeFromString(DisputeSurveyErrorEntity.serializer(), response)
            } catch (e: Exception) {
                // An empty or unparseable body falls back to a default error entity instead of
                // throwing; its tag then depends on that default's error code.
                DisputeSurveyErrorEntity()
            }

            DisputeSurveyException(
                errorCode = error.errorCode,
                errorMessage = error.errorMessage,
                screen = error.screen,
                type = if (error.errorCode.isNotEmpty()) {
                    BlTag.BL
                } else {
                    NetTag.NET
                },
                cause = from
            )
        } else {
            DisputeSurveyException(
                type = NetTag.NET,
                cause = from
            )
        }
}
