/*
 * Implements ErrorLogger by sending throwables to the injected Crashlytics after a type check. The
 * check returns early for the excluded cases.
 */
package core.logging

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.telvoro.zalvoria.infrastructure.logger.ErrorLogger
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.infrastructure.Crashlytics

class CrashlyticsErrorLogger(
    private val crashlytics: Crashlytics,
) : ErrorLogger {
    override fun logError(throwable: Throwable) {
        // Unauthorized responses, handled errors and connectivity failures are not reported
        when (throwable) {
            is ServerException -> {
                // Other server codes leave the when and are recorded, so a 500 reaches
                // Crashlytics.
                if (throwable.statusCode == 401) return
            }

            is HttpException -> {
                if (throwable.code() == 401) return
            }

            is HandledException -> return
            is SocketTimeoutException -> return
            is UnknownHostException -> return
        }
        // Reached by every throwable not excluded above, including exception types the when does
        // not name.
        crashlytics.recordException(throwable)
    }
}
