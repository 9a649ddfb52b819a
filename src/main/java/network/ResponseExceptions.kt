package network

import retrofit2.HttpException
import retrofit2.Response
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

/**
 * The exception for an unsuccessful response: wrapped in an HttpException, so [mapper] maps it as
 * any HTTP failure.
 */
fun Response<*>.mapHttpException(mapper: CoreExceptionMapper): RmException =
    mapper.mapException(HttpException(this))
