/*
 * Wraps a Retrofit call so that the outcomes of an OTP confirmation arrive as an
 * OtpConfirmationResult inside a successful Response. A successful HTTP response becomes Success,
 * optionally with success-screen parameters built from a URL-encoded JSON header plus session and
 * operation headers. OtpCanceledException and OtpException, even when carried as the cause of an
 * IOException, become Cancelled or Failed. Any other error surfaces through onFailure for enqueue
 * callers and as a thrown exception for execute callers. Cancellation, cloning, request and
 * timeout are forwarded to the delegate.
 */
package otp.confirmation

import java.io.IOException
import java.net.URLDecoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import okhttp3.Request
import io2.Timeout
import otpmapper.ErrorBodyConverter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.LabelButton
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationPath
import ru.telvoro.core.exception.RmException
import ru.telvoro.otpv2.domain.entity.details.success.OtpSuccessDetailsEntity
import ru.telvoro.otpv2.infrastructure.exception.OtpCanceledException
import ru.telvoro.otpv2.infrastructure.exception.OtpException

internal class OtpConfirmationCall(
    private val mapper: ErrorBodyConverter,
    private val json: Json,
    private val delegate: Call<Any?>
) : Call<Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun toErrorResponse(ex: Throwable): Response<Any?> {
        // An RmException wrapped as the cause of an IOException is unwrapped so it can match the
        // branches below instead of the IOException; any other throwable is checked as it is.
        val error =
            if (ex.cause != null && ex is IOException && ex.cause is RmException) ex.cause as RmException
            else ex
        // Cancelled is tested first, so it wins if an error matches both types; an error matching
        // neither is thrown, leaving the caller's try or runCatching to decide how it surfaces.
        return Response.success(
            when (error) {
                is OtpCanceledException -> OtpConfirmationResult.Cancelled()
                is OtpException -> OtpConfirmationResult.Failed(error)
                else -> throw error
            }
        )
    }

    private fun toSuccessResponse(originResponse: Response<Any?>): Response<Any?> {
        // A decoding failure, whether from a missing header or malformed JSON, is caught and gives
        // null, which means no success screen is built.
        val response = try {
            json.decodeFromString(
                OtpSuccessDetailsEntity.serializer().nullable,
                URLDecoder.decode(originResponse.headers()["X-Internal-Otp-Success"].orEmpty(), "UTF-8")
            )
        } catch (e: Exception) {
            null
        }

        val sessionId = try {
            originResponse.headers()["X-Otp-Session-Id"] ?: ""
        } catch (e: Exception) {
            ""
        }

        val operationName = try {
            originResponse.headers()["X-Otp-Operation"] ?: ""
        } catch (e: Exception) {
            ""
        }

        // HttpException is not among the types toErrorResponse maps, so it is rethrown there and
        // reaches the caller as an error.
        if (!originResponse.isSuccessful) {
            // сервер вернул неуспешный HTTP-код
            throw HttpException(originResponse)
        }

        // The encoded path of the delegate's request is passed into the template data together
        // with the session id and operation name.
        val opPath = request().url().encodedPath()

        val successDetails = if (response != null) {
            val header = response.header
            val headerItems = listOf(header?.title?.value, header?.subtitle?.value)

            val content = response.content
            val contentItems = listOf(
                content?.title?.value,
                content?.subtitle?.value,
                content?.description?.value,
                content?.iconUrl
            )

            // A screen is built only if some header or content text, or the icon URL, is
            // non-empty; for example, a header holding only a subtitle still qualifies.
            if ((headerItems + contentItems).any { !it.isNullOrEmpty() }) {
                var labelButton: List<LabelButton> = emptyList()
                if (response.tortania) {
                    labelButton = listOf(
                        LabelButton.TemplateLabelButton(
                            TemplateCreateDataByOperationPath(
                                sessionId,
                                opPath,
                                operationName
                            )
                        )
                    )
                }
                // The receipt button is appended after the template button, so with both flags set
                // the list holds two entries in that order.
                if (response.statement) {
                    labelButton = labelButton + LabelButton.ReceiptLabelButton(sessionId)
                }

                val mainButton = MainButton.FirstButton.CloseFlowFirstButton()
                // The amount subtitle falls back to an empty string, while the description, amount
                // and icon stay null when absent; the main button always closes the flow.
                SuccessScreenParams(
                    content = SuccessScreenParams.Content(
                        description = content?.description?.let { ErrorBodyConverter.mapDetail(it) { detail -> detail.value } },
                        mainButton = mainButton,
                        amountInfo = content?.title?.let { ErrorBodyConverter.mapDetail(it) { detail -> detail.value } },
                        amountSubtitle = content?.subtitle?.let { ErrorBodyConverter.mapDetail(it) { detail -> detail.value } }.orEmpty(),
                        labelButton = labelButton,
                        icon = content?.iconUrl?.let { SuccessScreenParams.ContentIcon.IconUrlContentIcon(it) }
                    ),
                    topInfo = ErrorBodyConverter.mapDetail(header?.title) { mapper.mapTopInfo(it, header) },
                    banner = SuccessScreenParams.Banner.ActiveOperationBanner(operationName)
                )
            } else {
                null
            }
        } else {
            null
        }

        // The original body and the session id are kept whether or not details were built.
        return Response.success(
            OtpConfirmationResult.Success(
                details = successDetails,
                result = originResponse.body(),
                sessionId = sessionId
            )
        )
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * The clone wraps a clone of the delegate with the same mapper and Json, so it can be executed
     * again.
     */
    override fun clone(): Call<Any?> = OtpConfirmationCall(mapper, json, delegate.clone())

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<Any?>) {
        // ответ делегата приводится к OtpConfirmationResult перед передачей в callback
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Errors thrown while building the success result, including HttpException, are
                // captured and go through the same mapping as network failures.
                dispatch(runCatching { toSuccessResponse(response) })
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                dispatch(Result.failure(t))
            }

            private fun dispatch(result: Result<Response<Any?>>) {
                // getOrElse maps a failure with toErrorResponse; if that rethrows, runCatching
                // sends the error to onFailure, and both callbacks report this wrapper rather than
                // the delegate.
                runCatching { result.getOrElse(::toErrorResponse) }
                    .onSuccess { callback.onResponse(this@OtpConfirmationCall, it) }
                    .onFailure { callback.onFailure(this@OtpConfirmationCall, it) }
            }
        })
    }

    /**
     * This mirrors enqueue: mapped OTP errors return a Success response, and any other error is
     * thrown.
     */
    override fun execute(): Response<Any?> = try {
        toSuccessResponse(delegate.execute())
    } catch (ex: Throwable) {
        toErrorResponse(ex)
    }

}
