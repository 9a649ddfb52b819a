package errors

import retrofit2.HttpException
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.ServerException

/**
 * True when the error means the session is not authorised: any [HandledException], or a
 * [ServerException] or Retrofit [HttpException] with status 401 (the app's rule, as
 * `SharedFactories.isUnauthorizedError` states it).
 */
fun Throwable.isUnauthorizedError(): Boolean =
    this is HandledException || (this as? ServerException)?.statusCode == 401 || (this as? HttpException)?.code() == 401
