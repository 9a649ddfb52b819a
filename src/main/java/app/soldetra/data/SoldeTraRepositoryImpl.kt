/*
 * Implements the repository by calling LdpApi endpoints that start, page, submit and update a
 * flow, mapping responses to domain entities with the injected mappers. Every call runs inside
 * runNotificationApiCallWrapper, which catches ServerException and passes it to
 * handleServerException. A 418 status with a JSON body becomes a DynamicUiNotificationException
 * carrying a title and a style, while any other status is rethrown unchanged.
 */
package app.soldetra.data

import flowmapping.FlowDtoMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.dto.mappers.UpdateDtoMapper
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerException
import ru.telvoro.soldetra.data.network.api.LdpApi
import ru.telvoro.soldetra.data.network.dto.NotificationErrorDto
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.DynamicUiNotificationException
import ru.telvoro.soldetra.domain.entity.DynamicUiNotificationException.DynamicUiNotificationStyle
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity
import ru.telvoro.soldetra.domain.repository.SoldeTraRepository

internal class SoldeTraRepositoryImpl(
    private val ldpApi: LdpApi,
    private val restApi: LdpApi,
    private val flowDtoMapper: FlowDtoMapper,
    private val updateDtoMapper: UpdateDtoMapper,
    private val json: Json,
) : SoldeTraRepository {

    override suspend fun sendRequest(
        key: String,
        useServer: Boolean,
        body: JsonElement,
    ) =
        runNotificationApiCallWrapper {
            // The useServer flag picks which of the two injected LdpApi instances receives the
            // init request, and both responses go through the same flow mapper.
            val response = if (useServer) ldpApi.init(key, body)
            else restApi.init(key, body)
            flowDtoMapper.toFlowEntity(response)
        }

    override suspend fun changePage(
        flowId: String,
        nextStepId: String,
        body: ChangePageEntity,
    ) =
        runNotificationApiCallWrapper {
            val response = ldpApi.changePage(flowId, nextStepId, body)
            flowDtoMapper.toFlowEntity(response)

        }

    override suspend fun submitData(
        flowId: String,
        nextStepId: String,
    ): OtpConfirmationResult =
        runNotificationApiCallWrapper {
            // The submit result is returned as is, without a mapper.
            ldpApi.submit(flowId, nextStepId)
        }

    override suspend fun updateValue(
        flowId: String,
        key: String,
        body: UpdatedValueEntity,
    ) =
        runNotificationApiCallWrapper {
            val response = ldpApi.update(flowId, key, body)
            updateDtoMapper.map(response)
        }

    /**
     * Обертка для обработки исключения с 418 статусом.
     */
    private suspend inline fun <T> runNotificationApiCallWrapper(block: () -> T): T =
        try {
            // Because the function is inline, the suspend calls inside block run in the caller's
            // suspend context.
            block()
        } catch (error: ServerException) {
            // handleServerException returns Nothing, so this branch always throws and the
            // expression keeps type T.
            handleServerException(error)
        }

    /**
     * Преобразует ошибку с 418 статусом в исключение для Нотификатора, остальные пробрасывает дальше.
     */
    fun handleServerException(error: ServerException): Nothing {
        // Only status 418 carries a notifier payload, so a 500, for example, is rethrown as is.
        if (error.statusCode != CUSTOM_SERVER_HTTP_CODE) {
            throw error
        }
        // requireNotNull throws IllegalArgumentException when a 418 response has no body, and a
        // body that does not match NotificationErrorDto makes decoding throw.
        val errorBody = json.decodeFromString(
            NotificationErrorDto.serializer(),
            requireNotNull(error.body),
        )

        // The style is matched case-sensitively: "info" and "success" map directly, and anything
        // else, such as "warning" or "INFO", falls back to ERROR.
        throw DynamicUiNotificationException(
            errorBody.errorTitle,
            when (errorBody.style) {
                STYLE_INFO -> DynamicUiNotificationStyle.INFO
                STYLE_SUCCESS -> DynamicUiNotificationStyle.SUCCESS
                else -> DynamicUiNotificationStyle.ERROR
            },
        )
    }

    private companion object {
        /**
         * Код ошибки, при котором может вернуться кастомное ошибка для Нотификатора
         */
        private const val CUSTOM_SERVER_HTTP_CODE = 418

        /**
         * Стиль нотификатора с информацией
         */
        private const val STYLE_INFO = "info"

        /**
         * Стиль нотификатора с успешным результатом
         */
        private const val STYLE_SUCCESS = "success"
    }
}
