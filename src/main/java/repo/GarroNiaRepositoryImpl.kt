/*
 * Adapts RestApi calls to the GarroNiaRepository interface. Most methods return the API result
 * unchanged. The verification and confirmation calls read the raw body themselves: a successful
 * body is decoded with the injected json into a Success entity, and a 403 error body is decoded
 * with errorMapper's json into a Fail entity. Any other status throws HttpException. saveCardInfo
 * uses ConfigActions to choose the argument it sends.
 */
package repo

import app.error4.JsonErrorMapper
import retrofit2.HttpException
import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.data.network.api.RestApi
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationResultEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.domain.entity.verification.VerificationResultEntity
import ru.telvoro.garronia.domain.repo.GarroNiaRepository

class GarroNiaRepositoryImpl(
	private val api: RestApi,
	private val json: kotlinx.serialization.json.Json,
	private val errorMapper: JsonErrorMapper,
	private val configActions: ConfigActions
) : GarroNiaRepository {
	/**
	 * A failed response makes require's message lambda run, and that lambda throws HttpException
	 * itself. A successful response yields the X-Public-Key header value, or an
	 * IllegalArgumentException when the header is absent.
	 */
	override suspend fun loadCardState() =
		api.getEncryptionPublicKey()
			.also { require(it.isSuccessful) { throw HttpException(it) } }
			.headers()["X-Public-Key"] ?: throw IllegalArgumentException("No X-Public-Key header")

	override suspend fun loadCardOperations() =
		api.getCardPaymentConfirmationInfoEntity()

	/**
	 * A 200 response yields Success and a 403 response yields Fail as a returned value. A 500
	 * response throws HttpException. A null body or error body fails requireNotNull with
	 * IllegalArgumentException.
	 */
	override suspend fun loadCardsForReissue(): VerificationResultEntity {
		val response = api.getCardPaymentVerificationResponse()
		return when {
			response.isSuccessful -> {
				requireNotNull(response.body()).run {
					json.decodeFromString(VerificationResultEntity.Success.serializer(), string())
				}
			}
			response.code() == 403 -> {
				requireNotNull(response.errorBody()).run {
					errorMapper.json.decodeFromString(VerificationResultEntity.Fail.serializer(), string())
				}
			}
			else -> throw HttpException(response)
		}
	}

	override suspend fun saveCardInfo() =
		if (configActions.isAutoBlockEnabled()) {
			// The flag sends true when enabled and null, not false, when disabled.
			api.getGarroNiaEntity(true)
		} else {
			api.getGarroNiaEntity(null)
		}

	override suspend fun saveCardOperation() =
		api.getDisputablePaymentListEntity()

	override suspend fun saveResolutionRequest(entity: ResolutionRequestEntity) =
		api.getCardPaymentResolutionResponseEntity(entity)

	override suspend fun sendConfirmationRequest(entity: ConfirmationRequestEntity): ConfirmationResultEntity {
		val response = api.patchCardPaymentConfirmation(entity)
		return when {
			response.isSuccessful -> {
				requireNotNull(response.body()).run {
					json.decodeFromString(ConfirmationResultEntity.Success.serializer(), string())
				}
			}
			response.code() == 403 -> {
				val fail = requireNotNull(response.errorBody()).run {
					errorMapper.json.decodeFromString(ConfirmationResultEntity.Fail.serializer(), string())
				}

				// A 403 is returned as a result only for INPUT_CAUGHT. Every other decoded Fail
				// type still throws HttpException.
				if (fail.type == ConfirmationResultEntity.Fail.Type.INPUT_CAUGHT) {
					fail
				} else {
					throw HttpException(response)
				}
			}
			else -> throw HttpException(response)
		}
	}
}
