/*
 * Loads a digital profile, maps it to an entity and, when its registration address has a FIAS
 * code, swaps in the first address suggestion for that code if that suggestion has a house. Status
 * 400 failures become exceptions carrying an error code parsed from the JSON body, and other
 * errors pass through. Permission status updates report true only for a 302 answer.
 */
package app.order.repository

import app.dispatch9.CoroutinesDispatcherProvider
import app.mapper7.DigitalProfileMapper
import kotlinx.coroutines.withContext
import talsara.impl.DpmApiSwitchImpl
import ru.telvoro.core.exception.ServerException
import ru.telvoro.talsara.data.storage.DpmStorage
import ru.telvoro.talsara.domain.entity.DigitalProfileEntity
import ru.telvoro.talsara.domain.entity.EsiaPermissionStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.repo.DpmRepository
import kotlinx.serialization.json.Json

class DigitalProfileRepositoryImpl(
    internal val restApi: DpmApiSwitchImpl,
    internal val dpmStorage: DpmStorage,
    private val digitalProfileMapper: DigitalProfileMapper,
    private val kotlinXSerialization: Json,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val dadataRepository: DadataAddressRepository,
) : DpmRepository {

    override suspend fun getDigitalProfile(profileId: String): DigitalProfileEntity {
        return try {
            loadDigitalProfile(profileId)
        } catch (e: ServerException) {
            // Only 400 is translated. The conversion decodes the body on the IO dispatcher, and a
            // body that fails to decode throws from the decoder instead.
            if (e.statusCode == 400) {
                throw e.digitalProfileError()
            }
            throw e
        }
    }

    private suspend fun loadDigitalProfile(profileId: String): DigitalProfileEntity {
        val remote = restApi.getDigitalProfile(profileId)
        val entity = digitalProfileMapper.map(remote)

        val addressEsia = remote.profile.registrationAddress

        // Falls back to the plain mapped entity when there is no address, no FIAS code or no
        // usable suggestion.
        val adr = addressEsia?.fiasCode?.let { fiasCode ->
            findFormAddress(fiasCode)?.let { address ->
                entity.copy(
                    registrationAddress = address
                )
            } ?: entity
        } ?: entity
        return adr
    }

    /**
     * Поиск [FormAddressEntity] по коду ФИАС
     */
    private suspend fun findFormAddress(query: String): FormAddressEntity? {
        // Any failure of the suggestion call yields null, and only the first suggestion is
        // checked. If that one lacks a house the result is null, even when later suggestions have
        // one.
        val address = runCatching { dadataRepository.suggestAddresses(query) }
            // В этом месте исключения идут лесом
            .getOrNull()
            ?.firstOrNull()

        // Обязательно возвращаем только объект с полем [house].
        return address?.takeIf { it.house != null }
    }

    override suspend fun updatePermissionStatus(
        profileId: String,
        status: EsiaPermissionStatusEntity,
        token: String?,
    ): Boolean {
        // An ACTIVE status needs a token, while any other status may pass null.
        require(
            status != EsiaPermissionStatusEntity.ACTIVE ||
                (status == EsiaPermissionStatusEntity.ACTIVE && token != null)
        ) { "Token can't be null with ACTIVE status" }
        val actualAnswer = restApi.updatePermissionStatus(profileId, status.name, token)

        // A successful answer returns false. True comes only from an unsuccessful answer with code
        // 302.
        return !actualAnswer.isSuccessful && actualAnswer.code() == 302
    }

    private suspend fun ServerException.digitalProfileError(): Exception {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Copied into a local so the null check below smart-casts it for decoding.
            val errorJson = errorJson
            when {
                errorJson.isNullOrEmpty() -> {
                    Exception("Неизвестная ошибка")
                }

                else -> {
                    val errorResponse = kotlinXSerialization.decodeFromString<NtbServerErrorResponse>(
                        string = errorJson,
                    )
                    // Three known codes keep their own message, and any other code becomes
                    // error_incorrect_value.
                    when (errorResponse.error.code) {
                        "error_change_login" -> Exception("error_change_login")
                        "error_change_passport" -> Exception("error_change_passport")
                        "error_change_snils" -> Exception("error_change_snils")
                        else -> Exception("error_incorrect_value")
                    }
                }
            }
        }
    }
}
