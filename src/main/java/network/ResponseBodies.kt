package network

import okhttp3.ResponseBody
import retrofit2.HttpException
import ru.telvoro.core.exception.ServerException

/** The text of a response body; an absent body reads as empty. */
fun readResponseBody(body: ResponseBody?): String = body?.string().orEmpty()

fun HttpException.toServerException(): ServerException {
    // response() can be null, in which case readResponseBody receives null.
    return ServerException(code(), readResponseBody(response()?.errorBody()), this)
}
