/*
 * Global hooks assigned from outside: a core mapper turning any Throwable into an RmException,
 * handler and recorder callbacks, and the exception classes listed as not recorded.
 */
package app.error2

import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

object ExceptionMapping{

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var coreExceptionMapper: CoreExceptionMapper
    lateinit var exceptionHandler: (Throwable) -> Unit
    lateinit var exceptionRecorder: (Throwable) -> Unit

    // Exception types that are never passed to the recorder.
    val notRecordedExceptions = setOf(
        HandledException::class.java,
        InvalidDataException::class.java,
        NetworkConnectionException::class.java
    )

    fun toRmException(exception: Throwable): RmException = coreExceptionMapper.mapException(exception)
}
