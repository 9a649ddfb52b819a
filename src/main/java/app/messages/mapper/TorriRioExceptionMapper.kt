/*
 * Turns a TorriRioException into an RmException by inspecting its inner cause: an inner
 * RmException tagged NetTag is returned as is, an inner exception whose class is one of the core
 * network exception classes is mapped alone, and anything else is mapped by wrapping the whole
 * exception.
 */
package app.messages.mapper

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.domain.exception.TorriRioException

class TorriRioExceptionMapper(
    private val coreExceptionMapper: CoreExceptionMapper
) : DataMapper<TorriRioException, RmException> {

    fun mapException(data: TorriRioException): RmException {
        val inner = data.innerException
        // Returning it unchanged keeps an already mapped network error from being wrapped again.
        if (inner is RmException && inner.type is NetTag) {
            return inner
        }
        // Inner network exceptions are mapped directly.
        if (inner != null && inner::class in CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES) {
            return coreExceptionMapper.mapException(inner)
        }
        // Covers a null inner exception and any inner exception that is not a network class.
        return coreExceptionMapper.mapException(data)
    }
}
