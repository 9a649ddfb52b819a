/*
 * Turns any Throwable reported during a chat session into a user-facing message and side effects.
 * accept picks a localized string by exception type or HTTP status, hands it to
 * ChatInternal.errorMessageCallback, fires ChatInternal.unauthorizedCallback for authentication
 * and socket failures, and then logs the throwable through LogBroadcaster. Both callbacks are
 * optional and are skipped when unset, while logging runs for every input.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.Context
import androidx.annotation.StringRes
import app.logging2.LogBroadcaster
import java.net.HttpURLConnection
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.framework.base.Consumer
import ru.telvoro.brivilix3.framework.exception.CameraPermissionException
import ru.telvoro.brivilix3.framework.exception.ChatAuthenticationException
import ru.telvoro.brivilix3.framework.exception.FileDownloadException
import ru.telvoro.brivilix3.framework.exception.FileOpenException
import ru.telvoro.brivilix3.framework.exception.FileSendException
import ru.telvoro.brivilix3.framework.exception.FileSizeException
import ru.telvoro.brivilix3.framework.exception.ImagesFetchException
import ru.telvoro.brivilix3.framework.exception.MessageSendingException
import ru.telvoro.brivilix3.framework.exception.NoCameraDetectedException
import ru.telvoro.brivilix3.framework.exception.NoInternetConnectionException
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException
import ru.telvoro.brivilix3.framework.exception.NoSseConnectionException
import ru.telvoro.brivilix3.framework.exception.ProfileLoadingException
import ru.telvoro.brivilix3.framework.exception.RateOperatorException
import ru.telvoro.brivilix3.framework.exception.SpeechPermissionDeniedException
import ru.telvoro.brivilix3.framework.exception.SpeechToTextException
import ru.telvoro.brivilix3.framework.exception.StoragePermissionException
import ru.telvoro.brivilix3.framework.exception.UnknownFileTypeException

@SessionScope
class ChatErrorHandler @Inject constructor(
    @AppContext private val context: Context
) : Consumer<Throwable> {

    /**
     * Resolves resources through the injected application context, so no Activity is needed.
     */
    private fun string(@StringRes resId: Int) = context.getString(resId)

    override fun accept(from: Throwable) {
        // Branches are tested top to bottom and the first match wins. If one listed exception type
        // extends another, whichever branch comes first is used. Every branch yields a string
        // resource except SpeechToTextException, which passes its own message through unchanged.
        val message = when (from) {
            is ImagesFetchException -> string(R.string.error_fetch_images)
            is NoCameraDetectedException -> string(R.string.error_no_camera)
            is ProfileLoadingException -> string(R.string.error_operator_profile)
            is RateOperatorException -> string(R.string.error_operator_rating)
            is SpeechPermissionDeniedException -> string(R.string.error_no_speech_permission)
            is CameraPermissionException -> string(R.string.error_camera_permission)
            is StoragePermissionException -> string(R.string.error_storage_permission)
            is UnknownFileTypeException -> string(R.string.error_cant_open_file)
            is FileOpenException -> string(R.string.error_cant_open_file)
            is FileSizeException -> string(R.string.error_file_send_size)
            is FileDownloadException -> string(R.string.error_cant_download_file)
            is FileSendException -> string(R.string.error_file_send)
            is NoInternetConnectionException -> string(R.string.error_no_internet)
            is NoSocketConnectionException -> string(R.string.error_something)
            is NoSseConnectionException -> string(R.string.error_something)
            is UnknownHostException -> string(R.string.error_unknown_host)
            is ChatAuthenticationException -> string(R.string.error_unauthorized)
            is MessageSendingException -> string(R.string.error_message_send)
            is SpeechToTextException -> from.message
            is HttpException -> when (from.code()) {
                // HTTP errors map by status: 413 means too many files, 415 an unsupported file
                // type and 503 a failed request. Any other status, such as 500, falls to the
                // generic chat-unavailable text.
                HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> string(R.string.error_too_many_files)
                HttpURLConnection.HTTP_UNSUPPORTED_TYPE -> string(R.string.error_file_send_type)
                HttpURLConnection.HTTP_UNAVAILABLE -> string(R.string.error_request_failed)
                else -> string(R.string.error_chat_unavailable)
            }
            else -> string(R.string.error_unknown)
        }
        // message can be null only through the SpeechToTextException branch. A null message skips
        // the user callback, but the unauthorized check and logging still run.
        if (message != null) {
            ChatInternal.errorMessageCallback?.invoke(message)
        }
        // Authentication is checked on the throwable itself and one level down in its cause, so a
        // wrapper whose cause is ChatAuthenticationException still counts. A lost socket
        // connection is handled the same way. These cases get both the message callback and the
        // unauthorized callback, in that order.
        if (from is ChatAuthenticationException ||
            from.cause is ChatAuthenticationException ||
            from is NoSocketConnectionException
        ) {
            ChatInternal.unauthorizedCallback?.invoke()
        }
        // log the error
        LogBroadcaster.logError(from)
    }
}
