/*
 * Reads the user's self-employed status and requests phone binding through RestApi, turning HTTP
 * outcomes into domain values or domain exceptions. loadStatus branches on the response code
 * itself, while bindPhone relies on the API throwing ServerException and maps its status code, and
 * for other codes its JSON body, to specific exceptions. Any error that is not recognised is
 * rethrown unchanged.
 */
package app.selfemployed.data

import lq.a_2
import app.hints.ui.AppUtils
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.selfemployed.data.network.api.RestApi
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedRequestDto
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedTypeStatusDto
import ru.telvoro.selfemployed.domain.entity.SelfEmployedStatusEntity
import ru.telvoro.selfemployed.domain.entity.SelfEmployedTypeStatusEntity
import ru.telvoro.selfemployed.domain.repo.SelfEmployedRepository
import ru.telvoro.selfemployed.infrastructure.exception.EmailMissingException
import ru.telvoro.selfemployed.infrastructure.exception.FisaStopException
import ru.telvoro.selfemployed.infrastructure.exception.RegistrationException
import ru.telvoro.selfemployed.presentation.model.SelfEmployedExceptionModel
import java.net.HttpURLConnection

internal class SelfEmployedRepositoryImpl(
    private val api: RestApi,
    mapper: AppUtils,
    private val json: Json
) : SelfEmployedRepository {

    /**
     * A 200 yields a one-element list, a 404 means no status and yields an empty list, and any
     * other code throws HttpException; a 200 with a null body fails in requireNotNull.
     */
    override suspend fun loadStatus(): List<SelfEmployedStatusEntity> {
        val response = api.getDetails()

        return when (response.code()) {
            200 -> {
                val data = requireNotNull(response.body())
                val entity = data.run {
                    SelfEmployedStatusEntity(
                        cnum = cnum,
                        status = when (status) {
                            SelfEmployedTypeStatusDto.NEW -> SelfEmployedTypeStatusEntity.NEW
                            SelfEmployedTypeStatusDto.CONFIRMED -> SelfEmployedTypeStatusEntity.CONFIRMED
                            SelfEmployedTypeStatusDto.REGISTRATION -> SelfEmployedTypeStatusEntity.REGISTRATION
                            SelfEmployedTypeStatusDto.BINDING -> SelfEmployedTypeStatusEntity.BINDING
                            SelfEmployedTypeStatusDto.ACTIVE -> SelfEmployedTypeStatusEntity.ACTIVE
                            SelfEmployedTypeStatusDto.REGISTRATION_FAILED -> SelfEmployedTypeStatusEntity.REGISTRATION_FAILED
                            else -> SelfEmployedTypeStatusEntity.BINDING_FAILED
                        },
                        phone = phone
                    )
                }
                listOf(entity)
            }

            404 -> emptyList()
            else -> throw HttpException(response)
        }
    }

    /**
     * The request body is sent only when both values are present; for example, a phone with a null
     * cnum falls back to the bodyless createOrder call.
     */
    override suspend fun bindPhone(phone: String?, cnum: String?) {
        try {
            if (phone != null && cnum != null) {
                api.createOrderBody(SelfEmployedRequestDto(cnum = cnum, phone = phone))
            } else {
                api.createOrder()
            }
        } catch (e: ServerException) {
            // 409 (conflict) becomes RegistrationException and 451 becomes FisaStopException, both
            // without reading the body.
            when (e.statusCode) {
                HttpURLConnection.HTTP_CONFLICT -> {
                    throw RegistrationException()
                }

                451 -> {
                    throw FisaStopException()
                }

                else -> {
                    // An empty body skips parsing, and a decode failure is swallowed by
                    // runCatching and becomes null; in both cases the original ServerException is
                    // rethrown, and only the title "EMAIL_MISSING" is turned into
                    // EmailMissingException.
                    val data = e.body.takeIf { it.isNotEmpty() }
                    val mappedData = data?.runCatching {
                        json.decodeFromString(a_2.e(SelfEmployedExceptionModel.serializer()), data)
                    }?.getOrNull()
                    when (mappedData?.title) {
                        "EMAIL_MISSING" -> throw EmailMissingException()
                        else -> throw e
                    }
                }
            }
        }
    }
}
