/*
 * Turns any Throwable into the app's RmException hierarchy, so callers handle a single family of
 * errors. mapException sorts failures by source. Retrofit HTTP errors are split by status code,
 * and their error body is decoded with the injected Json into the DTOs in this package. Network
 * I/O errors are split by whether the device reports a network. Gson or kotlinx parse errors get
 * their own type. mapRemoteLogicException is the shared fallback for HTTP bodies that a more
 * specific branch cannot use, and it falls back in turn to toServerException.
 */
package ru.telvoro.core.exception.mapper

import android.content.Context
import android.system.ErrnoException
import com.google.gson.JsonParseException
import network.toServerException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import network.readResponseBody
import retrofit2.HttpException
import ru.telvoro.core.exception.ErrorDetailsData
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerUnauthorizedException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.exception.UnknownApplicationException
import ru.telvoro.core.exception.UnknownNetworkException
import app.service.TokenCache
import timber.log.Timber
import collections.filterNonNullValues
import ru.telvoro.core.infrastructure.network.NetworkManager

class CoreExceptionMapper(
    context: Context,
    private val json: Json,
    private val sessionManager: TokenCache,
    private val networkManager: NetworkManager,
) {
    fun mapException(from: Throwable): RmException {
        // An RmException is returned unchanged, so mapping an already mapped error again yields
        // the same object.
        if (from is RmException) return from

        return when {
            from is HttpException -> {
                // The body is read once and shared by every status branch below; when Retrofit has
                // no response, the safe call hands readResponseBody null.
                val body = readResponseBody(from.response()?.errorBody())
                when (from.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // A 401 while the token cache still reports a valid session becomes
                        // ServerUnauthorizedException; without a valid session the 401 is only
                        // wrapped in HandledException.
                        if (sessionManager.isValid) {
                            ServerUnauthorizedException(
                                statusCode = HttpURLConnection.HTTP_UNAUTHORIZED,
                                body = body,
                                innerException = from,
                            )
                        } else {
                            HandledException(from)
                        }
                    }
                    HttpURLConnection.HTTP_CONFLICT ->
                        try {
                            // The 409 body needs code and details.error; a missing required key or
                            // malformed JSON throws, and the catch falls back to
                            // mapRemoteLogicException. An absent message becomes an empty string
                            // through orEmpty.
                            val dataClass = json.decodeFromString(ErrorDto.serializer(), body)
                            val errorData =
                                ErrorDetailsData(error = dataClass.action.error)
                            OperationUnknownStatusException(
                                errorCode = dataClass.title,
                                errorMessage = dataClass.description.orEmpty(),
                                errorDetails = errorData,
                                inner = from,
                            )
                        } catch (e: Exception) {
                            mapRemoteLogicException(from, body)
                        }
                    // Status 417 and 460 carry per-field errors as a JSON object of string lists.
                    // For example, phone with the messages too short and digits only, plus name
                    // with an empty list, gives one entry: phone maps to both messages joined by a
                    // newline, and name is dropped.
                    417,
                    460,
                        -> {
                            try {
                                val listSerializer = ListSerializer(String.serializer())
                                val mapSerializer = MapSerializer(String.serializer(), listSerializer)
                                val fieldErrors = json.decodeFromString(mapSerializer, body)
                                val errorFields = fieldErrors
                                    .filter { (_, errValue) -> errValue.isNotEmpty() }
                                    .mapValuesTo(HashMap()) { (_, errValue) ->
                                        errValue.joinToString(separator = "\n")
                                    }
                                // If every list was empty, no field errors remain, so the body is
                                // retried as a general error payload.
                                if (errorFields.isEmpty()) {
                                    mapRemoteLogicException(from, body)
                                } else {
                                    InvalidDataException(from, errorFields)
                                }
                            } catch (e: Exception) {
                                Timber.e(e.toString())
                                mapRemoteLogicException(from, body)
                            }
                        }
                    in 400..599 -> {
                        // Because when takes the first matching branch, 401, 409, 417 and 460
                        // never reach here; the remaining 4xx and 5xx codes go to the general
                        // payload parser.
                        mapRemoteLogicException(from, body)
                    }
                    else -> {
                        // Codes outside 400..599 skip body parsing entirely.
                        from.toServerException()
                    }
                }
            }
            from is SSLException || from is SocketTimeoutException || from is UnknownHostException || from is ConnectException || from is ErrnoException -> {
                // Only errors that can mean the device is offline consult NetworkManager: with no
                // network they become NetworkConnectionException, otherwise
                // UnknownNetworkException. SSL and timeout errors are never attributed to lost
                // connectivity.
                if (from is ErrnoException || from is UnknownHostException || from is ConnectException) {
                    if (!networkManager.isNetworkAvailable()) {
                        NetworkConnectionException(from)
                    } else {
                        UnknownNetworkException(from)
                    }
                } else {
                    UnknownNetworkException(from)
                }
            }
            // isInstance also matches subclasses. The result is the app's own
            // SerializationException, written fully qualified because the kotlinx class of the
            // same name is imported.
            SERIALIZATION_EXCEPTION_CLASSES.any { it.isInstance(from) } -> {
                ru.telvoro.core.exception.SerializationException(from)
            }
            else -> UnknownApplicationException(from)
        }
    }

    /**
     * Decodes a body of code, optional message and optional data map into
     * ServerValidationException, keeping the raw payload and the HTTP status. The data entries go
     * through filterNonNullValues into a LinkedHashMap, which keeps their parse order; without
     * data, errors is null. A body that does not decode, such as plain text or HTML, is logged and
     * converted with toServerException.
     */
    fun mapRemoteLogicException(e: HttpException, payload: String): RmException {
        try {
            val errorPayload = json.decodeFromString(ErrorPayload.serializer(), payload)
            val params = if (errorPayload.params != null) {
                LinkedHashMap<String, Any>(errorPayload.params.filterNonNullValues())
            } else {
                null
            }
            return ServerValidationException(
                errorCode = errorPayload.title,
                errorMessage = errorPayload.subtitle.orEmpty(),
                body = payload,
                errors = params,
                statusCode = e.code(),
            )
        } catch (deserializationError: Exception) {
            Timber.e(deserializationError.toString())
            return e.toServerException()
        }
    }

    companion object {
        @JvmField
        val NETWORK_EXCEPTION_CLASSES = arrayOf(
            HttpException::class,
            SSLHandshakeException::class,
            UnknownHostException::class,
            ConnectException::class,
            ErrnoException::class,
            SocketTimeoutException::class,
        )

        /**
         * mapException checks these types with isInstance, so their subclasses also match.
         */
        @JvmField
        val SERIALIZATION_EXCEPTION_CLASSES = arrayOf(
            SerializationException::class,
            JsonParseException::class,
        )
    }
}
