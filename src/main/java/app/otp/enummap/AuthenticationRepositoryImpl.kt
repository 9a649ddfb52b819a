/*
 * Implements the authentication repository by calling a REST API and turning server failures into
 * domain exceptions. Password and guest registration calls send a bearer token taken from the
 * token cache. Chain, OTP, token and authorize calls read their endpoints from remote configs,
 * which are fetched at the start of each such call. A chain session id kept in the session store
 * links the chain flow: chain step responses may replace it and the RSA key, the chain, OTP and
 * authorize calls send it, and a successful authorize clears it.
 */
package app.otp.enummap

import app.authsession.AuthSessionStore
import app.chain.ChainErrorMapper
import app.service.TokenCache
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import ru.telvoro.authentication.NetworkActions
import ru.telvoro.authentication.data.network.api.RestApi
import ru.telvoro.authentication.data.network.dto.SetPasswordDto
import ru.telvoro.authentication.domain.entity.AuthorizeRequestEntity
import ru.telvoro.authentication.domain.entity.AuthorizeResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.entity.TokenResponseEntity
import ru.telvoro.authentication.domain.repo.AuthenticationRepository
import ru.telvoro.authentication.domain.repo.RemoteConfigsRepository
import ru.telvoro.authentication.infrastructure.exception.common.AccessDeniedException
import ru.telvoro.authentication.infrastructure.exception.common.UnauthorizedException
import ru.telvoro.authentication.infrastructure.exception.steps.register.FailedToRegisterUserException
import ru.telvoro.authentication.infrastructure.exception.steps.register.UnableToRegisterUserException
import ru.telvoro.authentication.infrastructure.exception.steps.setpassword.PasswordValidationFailedException
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mapper.CoreMapper

internal class AuthenticationRepositoryImpl(
    private val api: RestApi,
    private val remoteConfigsRepository: RemoteConfigsRepository,
    private val memory: AuthSessionStore,
    private val mapper: CoreMapper,
    private val networkActions: NetworkActions,
    private val errorDescriptionMapper: ChainErrorMapper,
    private val sessionManager: TokenCache,
) : AuthenticationRepository {

    /**
     * Sends the login, wrapped in a SetPasswordDto, to the set-password endpoint. Only a
     * validation error whose code is PASSWORD_VALIDATION_FAILED becomes
     * PasswordValidationFailedException. Any other validation error is rethrown as is, and other
     * exception types pass through untouched.
     */
    override suspend fun findAccountByLogin(login: String) {
        try {
            val jwt = sessionManager.fetchToken()

            val body = SetPasswordDto(login)

            api.setUserPassword("Bearer $jwt", body)
        } catch (e: ServerValidationException) {
            if (e.errorCode == "PASSWORD_VALIDATION_FAILED") {
                throw PasswordValidationFailedException(e.errorMessage)
            } else {
                throw e
            }
        }
    }

    /**
     * Any ServerException from the token fetch or the call is wrapped, including ones that are not
     * HTTP 400. A 400 becomes FailedToRegisterUserException, and every other status becomes
     * UnableToRegisterUserException.
     */
    override suspend fun registerGuest(details: GuestRegistrationDetailsEntity) {
        try {
            val jwt = sessionManager.fetchToken()

            api.registerUser("Bearer $jwt", details)
        } catch (e: ServerException) {
            if (e.statusCode == BAD_REQUEST) {
                throw FailedToRegisterUserException(e)
            } else {
                throw UnableToRegisterUserException(e)
            }
        }
    }

    override suspend fun handleChainStep(step: ChainStepEntity): ChainStepEntity {
        // Configs are fetched outside the try, so a failure there propagates without the status
        // mapping below.
        val configs = remoteConfigsRepository.fetchConfigs()
        val chainResponse = try {
            val currentChainSessionId = memory.chainSessionId

            val signature = step.signature

            // Flatten the serialized entity into a map of field name to primitive content
            val requestBody = buildMap<String, String> {
                // Each top-level field becomes a string entry via its primitive content. For
                // example, a null field is sent as the text "null". A nested object or list field
                // would make jsonPrimitive throw.
                for ((key, value) in json.encodeToJsonElement(ChainStepEntity.serializer(), step).jsonObject) {
                    put(key, value.jsonPrimitive.content)
                }
            }

            api.chain(configs.chainEndpoint, currentChainSessionId, signature, requestBody)
        } catch (e: ServerException) {
            // A 400 is translated by the error mapper using this step's chain step, a 403 becomes
            // AccessDeniedException, and any other status is rethrown unchanged.
            throw when (e.statusCode) {
                BAD_REQUEST -> errorDescriptionMapper.mapError(e, step = step.chainStep)
                FORBIDDEN -> AccessDeniedException()
                else -> e
            }
        } catch (hex: HandledException) {
            // The inner throw fires first, so a HandledException wrapping a Retrofit HttpException
            // with code 401 surfaces as UnauthorizedException. Any other HandledException is
            // rethrown as it is.
            throw if (hex.innerException is HttpException && (hex.innerException as HttpException).code() == UNAUTHORIZED) {
                throw UnauthorizedException()
            } else {
                hex
            }
        }

        return chainResponse
            .also {
                // Stored values change only on success, and a null sessionId or key in the
                // response leaves the previous stored value in place.
                it.sessionId?.let { sessionId -> memory.chainSessionId = sessionId }
                it.key?.let { key -> memory.rsaKey = key }
            }
            .let(mapper::map)
    }

    /**
     * The OTP type picks both the send endpoint and the chain step used when mapping a 400 error;
     * EMAIL, for instance, uses otpEmailSendEndpoint and ChainStep.EMAIL_OTP. The API's Boolean
     * result is returned directly.
     */
    override suspend fun requestOtp(otpType: OtpType): Boolean {
        val configs = remoteConfigsRepository.fetchConfigs()

        val otpSendEndpoint = when (otpType) {
            OtpType.SMS -> configs.otpSmsSendEndpoint
            OtpType.EMAIL -> configs.otpEmailSendEndpoint
        }

        val chainStep = when (otpType) {
            OtpType.SMS -> ChainStep.SMS_OTP
            OtpType.EMAIL -> ChainStep.EMAIL_OTP
        }

        try {
            val currentChainSessionId = memory.chainSessionId

            return api.requestOtp(otpSendEndpoint, currentChainSessionId)
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                BAD_REQUEST -> errorDescriptionMapper.mapError(e, chainStep)
                FORBIDDEN -> AccessDeniedException()
                else -> e
            }
        } catch (hex: HandledException) {
            throw if (hex.innerException is HttpException && (hex.innerException as HttpException).code() == UNAUTHORIZED) {
                throw UnauthorizedException()
            } else {
                hex
            }
        }
    }

    override suspend fun requestToken(request: TokenRequestEntity): TokenResponseEntity {
        val configs = remoteConfigsRepository.fetchConfigs()
        try {
            // Unlike the chain calls, the token request carries the network name from
            // NetworkActions instead of the chain session id.
            val netName = networkActions.networkName

            val requestBody = buildMap<String, String> {
                for ((key, value) in json.encodeToJsonElement(TokenRequestEntity.serializer(), request).jsonObject) {
                    put(key, value.jsonPrimitive.content)
                }
            }

            return api.token(configs.tokenEndpoint, netName, requestBody)
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                // No chain step is passed here, so the error mapper receives null for token
                // failures.
                BAD_REQUEST -> errorDescriptionMapper.mapError(e, null)
                FORBIDDEN -> AccessDeniedException()
                else -> e
            }
        } catch (e: HandledException) {
            throw if (e.innerException is HttpException && (e.innerException as HttpException).code() == UNAUTHORIZED) {
                throw UnauthorizedException()
            } else {
                e
            }
        }
    }

    override suspend fun authorize(request: AuthorizeRequestEntity): AuthorizeResponseEntity {
        val configs = remoteConfigsRepository.fetchConfigs()
        try {
            val currentChainSessionId = memory.chainSessionId

            val requestBody = buildMap<String, String> {
                for ((key, value) in json.encodeToJsonElement(AuthorizeRequestEntity.serializer(), request).jsonObject) {
                    put(key, value.jsonPrimitive.content)
                }
            }

            // The session id is cleared only after authorize returns. If the call throws, the
            // stored id is kept.
            return api.authorize(configs.authorizationEndpoint, currentChainSessionId, requestBody)
                .also { memory.chainSessionId = null }
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                // As with tokens, a 400 from authorize is mapped with no chain step.
                BAD_REQUEST -> errorDescriptionMapper.mapError(e, null)
                FORBIDDEN -> AccessDeniedException()
                else -> e
            }
        } catch (e: HandledException) {
            throw if (e.innerException is HttpException && (e.innerException as HttpException).code() == UNAUTHORIZED) {
                throw UnauthorizedException()
            } else {
                e
            }
        }
    }

    private companion object {
        /**
         * These status codes are compared both with ServerException.statusCode and with
         * HttpException.code().
         */
        private const val BAD_REQUEST = 400
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403

        /**
         * This one shared Json instance encodes every request entity that is flattened into a map
         * above.
         */
        private val json: Json = Json { ignoreUnknownKeys = true }
    }
}
