/*
 * Turns camera bitmaps or picked files into recognized QR text on the IO dispatcher, then sends a
 * scanned code to the parse endpoint and converts the HTTP reply into a
 * ParsedQRScanResultEntityV2. processResult checks in a fixed order: the C2B handler first, then
 * successful status codes, then server errors. mapRecognizeError turns those errors into redirect
 * or not-ready results, or rethrows them.
 */
package app.coroutines8

import android.graphics.Bitmap
import android.net.Uri
import extensions.isNotNullOrEmpty
import app.dispatch9.CoroutinesDispatcherProvider
import app.network.requireRmException
import app.response.ResponseStatus
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import qrscanner2.KotlinXApi
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.qrscanner.C2BActions
import ru.telvoro.qrscanner.FilePickerActions
import ru.telvoro.qrscanner.EvreZoActions
import ru.telvoro.qrscanner.data.network.dto.QrRequest
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity
import ru.telvoro.qrscanner.domain.repo.QrScannerRepository

class QrScannerRepositoryImpl(
    private val kotlinXApi: KotlinXApi,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val filePicker: FilePickerActions,
    private val recognizer: EvreZoActions,
    private val c2bActions: C2BActions,
    private val json: Json,
) : QrScannerRepository {

    /**
     * Recognition runs on the IO dispatcher rather than on the caller's dispatcher.
     */
    override suspend fun scanBitmap(bitmap: Bitmap): String = withContext(dispatcherProvider.ioDispatcher) {
        recognizer.recognizeQr(bitmap)
    }

    override suspend fun scanUri(uri: Uri): String? = withContext(dispatcherProvider.ioDispatcher) {
        // Returns null without recognizing anything when the picker yields no bitmap for the URI.
        filePicker.getBitmapFromUri(uri)?.let { bitmap ->
            recognizer.recognizeQr(bitmap)
        }
    }

    override suspend fun processResult(scanResult: ScanResultEntity): ParsedQRScanResultEntityV2 {
        // valueOf throws IllegalArgumentException if the type string matches no QrAllowType name,
        // and any matching type other than the three listed is sent as 0.
        val codeType = when (QrAllowType.valueOf(scanResult.type)) {
            QrAllowType.QR_CODE -> 3
            QrAllowType.CODE_128 -> 1
            QrAllowType.AZTEC -> 2
            else -> 0
        }
        val body = scanResult.body
        val request = QrRequest(codeType = codeType, body = body)
        val response = kotlinXApi.parseQrScanResult(request)

        // This check runs after the network call and before the status is read, so a valid C2B QR
        // with the feature enabled is mapped by the C2B handler whether the reply succeeded or
        // failed.
        if (c2bActions.isValidQr(body) && c2bActions.isEnabled()) {
            return c2bActions.mapResponse(response)
        }
        if (response.isSuccessful) {
            // A successful reply with the no-bills status becomes NoBillsToPayFor; any other
            // success needs a body, and requireNotNull throws if it is null.
            return when (response.code()) {
                ResponseStatus.NO_BILLS_FOR_PAYMENT.code -> ParsedQRScanResultEntityV2.NoBillsToPayFor

                else -> requireNotNull(response.body())
            }
        }
        // The failed reply is turned into an RmException, and types other than the two handled
        // here are rethrown unchanged.
        return when (val error = response.requireRmException(coreExceptionMapper)) {
            is ServerValidationException -> {
                try {
                    // The validation errors are round-tripped through JSON so they can be read as
                    // a RecognizeError; one with a non-empty navigationType is returned as is,
                    // otherwise the status code and error message go to mapRecognizeError.
                    val exception = json.decodeFromString<ParsedQRScanResultEntityV2.RecognizeError>(
                        json.encodeToJsonElement(error.errors).toString()
                    )
                    when {
                        exception.navigationType.isNotNullOrEmpty() -> exception
                        else -> mapRecognizeError(
                            error,
                            body,
                            error.statusCode,
                            error.errorMessage
                        )
                    }
                } catch (ex: RmException) {
                    // The original server error is rethrown, not the caught exception.
                    throw error
                }
            }
            is ServerException -> mapRecognizeError(error, body, error.statusCode, error.body)

            else -> throw error
        }
    }

    /**
     * Chooses a result by status code: redirect and not-ready codes yield entities, and any other
     * code rethrows the given error.
     */
    private fun mapRecognizeError(
        error: RmException,
        body: String,
        statusCode: Int,
        errorMessage: String?,
    ): ParsedQRScanResultEntityV2 =
        when (statusCode) {
            ResponseStatus.URL_REDIRECT.code -> {
                val prefixes =
                    listOf(
                        "http://",
                        "https://",
                    )
                val wwwPrefixes =
                    listOf(
                        "www.",
                    )
                val prefixesWithWww =
                    prefixes + wwwPrefixes
                val url =
                    when {
                        prefixesWithWww.any { body.startsWith(it) } -> {
                            // Drop any text standing in front of the URL prefix
                            val url =
                                prefixes.fold(body) { acc, s ->
                                    acc.removePrefix(acc.substringBefore(s, ""))
                                }
                            val urlWithWww =
                                when {
                                    prefixes.any { body.startsWith(it) } -> url
                                    else -> {
                                        wwwPrefixes.fold(url) { acc, s ->
                                            acc.removePrefix(acc.substringBefore(s, ""))
                                        }
                                    }
                                }
                            // Only one trailing space is removed.
                            urlWithWww.removeSuffix(" ")
                        }
                        else -> null
                    }
                ParsedQRScanResultEntityV2.RedirectUrlFound(url.orEmpty())
            }
            ResponseStatus.NOT_READY_YET.code -> {
                // The not-ready entity is decoded from the error message, so a null message makes
                // requireNotNull throw.
                json.decodeFromString<ParsedQRScanResultEntityV2.QrC2BNotReady>(requireNotNull(errorMessage))
            }
            else -> throw error
        }
}
