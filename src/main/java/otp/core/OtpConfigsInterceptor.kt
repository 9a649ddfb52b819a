/*
 * Turns internal OTP config headers on an OkHttp request into an OTP session, and replays the
 * request once that session is confirmed. intercept reads the headers into an OtpConfigsEntity,
 * strips them and sends the request, then blocks on the launcher, which decides from the first
 * response whether OTP applies. A confirmed session leads to a second request carrying the session
 * id and a fresh bearer token, and its response gains session, operation and success-detail
 * headers. The other outcomes run the close callback, log to Crashlytics or both, and end in an
 * exception.
 */
package otp.core

import app.bridge3.OtpConfirmLambda
import app.data.MultiHolder
import app.otp.session.OtpOperationLauncher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.businessmodel.otp.OpenMode
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.exception.ExceptionMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.domain.entity.details.success.OtpSuccessDetailsEntity
import ru.telvoro.otpv2.infrastructure.exception.OtpCanceledException
import ru.telvoro.otpv2.infrastructure.exception.OtpSecondaryRequestExecutionException
import ru.telvoro.otpv2.infrastructure.exception.OtpSecondaryRequestPrepareException
import java.io.IOException
import java.net.URLEncoder
import kotlin.coroutines.EmptyCoroutineContext

class OtpConfigsInterceptor(
    private val json: Json,
    private val crashlytics: () -> Crashlytics,
    private val accessToken: () -> String?,
    private val confirmation: OtpConfirmLambda,
    private val closeConfirmation: () -> Unit,
) : Interceptor {

    /**
     * One launcher per interceptor, shared by every call through it; its configsParamsParser
     * supplies the header names stripped below.
     */
    private val launcher: OtpOperationLauncher = OtpOperationLauncher()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Built per call and read back later through casts: first is the Json, second the
        // Crashlytics provider, third the token provider.
        val requestExtensions = MultiHolder(json, crashlytics, accessToken)
        val operationLauncher = launcher
        val withConfirmation = confirmation
        val withCloseOnError = closeConfirmation
        val sourceRequest = chain.request()
        val sourceRequestConfigsParamsParser = operationLauncher.configsParamsParser
        val sourceRequestHeaders = sourceRequest.headers
        val sourceRequestUrl = sourceRequest.url
        // String?.toBoolean is true only for "true" in any letter case, so a missing or malformed
        // header means false.
        val closeOnSuccess = sourceRequestHeaders["X-Internal-Otp-Configs-Close-On-Success"].toBoolean()
        val silentConfirmation = sourceRequestHeaders["X-Internal-Otp-Configs-Silent-Confirmation"].toBoolean()
        val tag = sourceRequestHeaders["X-Internal-Otp-Configs-Tag"] ?: ""
        // A missing header gives an empty set rather than null.
        val dropCache = sourceRequestHeaders.toMultimap()["X-Internal-Otp-Configs-Drop-Cache"].orEmpty().toSet()
        // An unknown value makes Enum.valueOf throw IllegalArgumentException out of intercept; a
        // missing header falls back to DEFAULT.
        val openMode = sourceRequestHeaders["X-Internal-Otp-Configs-Open-Mode"]?.let { OpenMode.valueOf(it) }
            ?: OpenMode.DEFAULT
        // The defaults differ: auto-focus is on and the dark theme off when their headers are
        // absent.
        val autoFocusRequest = (sourceRequestHeaders["X-Internal-Otp-Configs-Auto-Focus-Request"] ?: "true").toBoolean()
        val forceDarkTheme = (sourceRequestHeaders["X-Internal-Otp-Configs-Force-Dark-Theme"] ?: "false").toBoolean()
        val configs = OtpConfigsEntity(
            tag,
            forceDarkTheme,
            closeOnSuccess,
            silentConfirmation,
            dropCache,
            openMode,
            autoFocusRequest,
        )
        val sourceRequestHeadersBuilder = sourceRequestHeaders.newBuilder();
        with(sourceRequestConfigsParamsParser) {
            // Every value of each named header is removed before proceeding; a non-String element
            // would throw ClassCastException.
            controllers.forEach { sourceRequestHeadersBuilder.removeAll(it as String) }
        }
        val executionRequest = sourceRequest.newBuilder()
            .headers(sourceRequestHeadersBuilder.build())
            .build()
        // This is the first execution; the launcher inspects its response and may hand it back
        // untouched.
        val httpExecutionResponse = chain.proceed(executionRequest)
        // Blocks the OkHttp thread until the launcher finishes, because intercept must return
        // synchronously.
        val oemoProcessStatus = runBlocking(EmptyCoroutineContext) {
            operationLauncher.launch(
                httpExecutionResponse,
                sourceRequest,
                withConfirmation,
                requestExtensions,
                configs,
            )
        }
        if (oemoProcessStatus is OtpSessionStatus.NotApplicable<*>) {
            return httpExecutionResponse
        }
        // Runs the close callback before throwing; wrapping in IOException lets OkHttp report it
        // as an ordinary call failure.
        if (oemoProcessStatus is OtpSessionStatus.Error<*>) {
            withCloseOnError()
            throw IOException(oemoProcessStatus.cause)
        }
        // Cancellation is logged with the request URL but does not run the close callback.
        if (oemoProcessStatus is OtpSessionStatus.Canceled<*>) {
            val confirmationType = oemoProcessStatus.confirmationType
            val oemoUrl = sourceRequestUrl.b()
            val operation = OtpCanceledException(confirmationType, oemoUrl)
            (requestExtensions.second as () -> Crashlytics).invoke().recordException(operation)
            throw IOException(operation)
        }
        // Any status other than the four checked ones ends here.
        if (oemoProcessStatus !is OtpSessionStatus.Confirmed<*>) {
            throw NoWhenBranchMatchedException()
        }
        val oemoSessionId = oemoProcessStatus.sessionId
        val oemoOperation = oemoProcessStatus.operationName
        val oemoSuccess = oemoProcessStatus.success

        // Adds the session id to the original request; header() replaces any existing
        // Authorization value, and a null token leaves whatever the request already had.
        val executionRequestResult = runCatching {
            sourceRequest.newBuilder()
                .header("X-Otp-Session-Id", oemoSessionId)
                .apply {
                    val accessToken = (requestExtensions.third as () -> String?).invoke()
                    if (accessToken != null) {
                        header("Authorization", "Bearer %s".format(accessToken))
                    }
                }.build()
        }
        val executionRequestError = executionRequestResult.exceptionOrNull()
        if (executionRequestError != null) {
            val sourceUrl = sourceRequestUrl.b()
            val operation = OtpSecondaryRequestPrepareException(sourceUrl, executionRequestError)
            (requestExtensions.second as () -> Crashlytics).invoke().recordException(operation)
            // Logged as a prepare failure, then rethrown unwrapped.
            throw executionRequestError
        }
        val mExecutionRequest = executionRequestResult.getOrThrow()
        val newResponseResult = runCatching {
            val r = chain.proceed(mExecutionRequest).apply {
                if (!isSuccessful) {
                    //в случае, если сервер ответил ошибкой на вторичный запрос - закрываем otp не по успеху
                    withCloseOnError()
                }
            }
            r
        }
        val newResponseError = newResponseResult.exceptionOrNull()
        if (newResponseError != null) {
            //в случае исключения - закрываем otp не по успеху
            withCloseOnError()
            val oemoUrl = mExecutionRequest.url.b()
            val operation = OtpSecondaryRequestExecutionException(oemoUrl, newResponseError)
            (requestExtensions.second as () -> Crashlytics).invoke().recordException(operation)
            // Only IOExceptions are mapped and rewrapped; other throwables propagate unchanged.
            if (newResponseError is IOException) {
                val newResponseErrorMapped = ExceptionMapper.fromIOException(newResponseError)
                throw IOException(newResponseErrorMapped)
            }
            throw newResponseError
        }
        val newResponse = newResponseResult.getOrThrow()
        val modifyResponseResult = runCatching {
            // A null success value still encodes, as the JSON literal null, because the serializer
            // is nullable; URL-encoding keeps the JSON legal as a header value.
            val encodedOtpSuccess = URLEncoder.encode(
                (requestExtensions.first as Json).encodeToString(
                    serializer = OtpSuccessDetailsEntity.serializer().nullable,
                    value = oemoSuccess as OtpSuccessDetailsEntity?,
                ),
                Charsets.UTF_8.name(),
            )
            // runCatching is inline, so this return leaves intercept directly with the decorated
            // response, even when the second response was unsuccessful.
            return newResponse.newBuilder()
                .header("X-Otp-Session-Id", oemoSessionId)
                .header("X-Otp-Operation", oemoOperation)
                .header("X-Internal-Otp-Success", encodedOtpSuccess ?: "")
                .build()
        }
        // Reached only when encoding or rebuilding threw; the error is logged against the second
        // request's URL and rethrown.
        modifyResponseResult.getOrElse { modifyResponseError ->
            val sourceUrl = newResponse.request.url.b()
            val operation = OtpSecondaryRequestPrepareException(sourceUrl, modifyResponseError)
            (requestExtensions.second as () -> Crashlytics).invoke().recordException(operation)
            throw modifyResponseError
        }
    }
}
