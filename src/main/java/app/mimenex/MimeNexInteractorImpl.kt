/*
 * Requests and cancels a MimeNex identifier over RestApi, and both calls send the same request
 * built by createRequestEntity. Replies map to MimeNexSuccess carrying the challenge value, or to
 * Failed carrying the message. On fetch, a 204 reply counts as success without a value.
 */
package app.mimenex

import android.os.Build
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.dalvinia.ConfigActions
import ru.telvoro.dalvinia.data.network.api.RestApi
import ru.telvoro.dalvinia.data.network.dto.MimeNexIdDto
import ru.telvoro.dalvinia.domain.entity.MimeNexIdRequestEntity
import ru.telvoro.dalvinia.domain.interactor.MimeNexIdInteractor
import ru.telvoro.dalvinia.domain.repo.AlroRioRepository
import evlaren.device.Failed
import evlaren.device.Result
import evlaren.device.MimeNexSuccess

internal class MimeNexInteractorImpl(
    private val restApi: RestApi,
    private val configActions: ConfigActions,
    private val repository: AlroRioRepository,
    private val clientManager: ClientManager
) : MimeNexIdInteractor {

    override suspend fun fetchMimeNexId(requestId: String): Result {
        val requestEntity = createRequestEntity(requestId)
        val response = restApi.challengeMimeNexId(requestEntity)
        if (response.code() == 204) {
            // 204 - успешный ответ без значения токена
            return MimeNexSuccess(null)
        }
        // Any other reply without a body throws IllegalArgumentException instead of returning
        // Failed.
        return response.body()?.toResultEntity() ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Sends the same request shape as fetchMimeNexId.
     */
    override suspend fun cancelMimeNexId(requestId: String): Result {
        val requestEntity = createRequestEntity(requestId)
        // validateMimeNexId returns the DTO directly, so there is no 204 branch here.
        val responseDto = restApi.validateMimeNexId(requestEntity)
        return responseDto.toResultEntity()
    }

    private fun MimeNexIdDto.toResultEntity(): Result {
        // The when has no else branch, so SUCCESS and ERROR cover every status it can receive; a
        // missing message becomes an empty string.
        return when (status) {
            MimeNexIdDto.MimeNexIdStatus.SUCCESS -> {
                MimeNexSuccess(mimeNexChallengeValue)
            }
            MimeNexIdDto.MimeNexIdStatus.ERROR -> {
                Failed(message.orEmpty())
            }
        }
    }

    /**
     * Combines the config value, the device manufacturer and model, the request id, the
     * repository's risk data and the client's phone.
     */
    private fun createRequestEntity(requestId: String): MimeNexIdRequestEntity {
        val mobilePhone = clientManager.mobilePhone
        // The phone is sent as 00 plus its digits only for a Russian mobile number; otherwise it
        // is null.
        return MimeNexIdRequestEntity(
            configActions.getConfigValue(),
            "${Build.MANUFACTURER} ${Build.MODEL}",
            requestId,
            repository.getRiskData(),
            if (mobilePhone != null && mobilePhone.isRussianMobilePhone()) "00" + mobilePhone.digits() else null,
        )
    }
}
