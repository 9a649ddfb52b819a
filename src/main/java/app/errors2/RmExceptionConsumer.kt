/*
 * Routes an RmException to callbacks by the mode that the chosen public constructor fixes, and
 * returns whether the exception counts as handled. The private constructor keeps the second
 * callback or consumer in an untyped field, and handle casts it back by mode. Mode and fallback
 * must stay paired exactly as the two secondary constructors pair them, or the cast fails.
 */
package app.errors2

import globalexceptions.GlobalExceptions
import java.net.SocketTimeoutException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.ExceptionConsumer

// mode 0: invalid data goes to the callback, everything else to the consumer;
// mode 1: every exception goes to the first action, non-global ones also to the second.
class RmExceptionConsumer private constructor(
    private val mode: Int,
    private val action: (RmException) -> Unit,
    private val fallback: Any
) : ExceptionConsumer {

    override fun handle(rmException: RmException): Boolean {
        return when (mode) {
            0 -> {
                val consumer = fallback as ConsumerForAll
                // Invalid data runs the callback and yields false. For any other exception, the
                // result is whatever the consumer returns.
                if (rmException is InvalidDataException) {
                    action(rmException)
                    false
                } else {
                    consumer.handle(rmException)
                }
            }
            else -> {
                val exception = rmException
                // The timeout cause is checked first, so such an exception returns false after the
                // first action even when its class is not global.
                if (exception.innerException is SocketTimeoutException) {
                    action(exception)
                    return false
                }
                // Membership compares exact KClass values, so a subclass of a listed global
                // exception takes the non-global branch.
                if (exception::class in GlobalExceptions.classes) {
                    action(exception)
                    false
                } else {
                    // For example, a non-global exception without a timeout cause runs both
                    // actions in order and returns true.
                    action(exception)
                    (fallback as ((RmException) -> Unit)).invoke(exception)
                    true
                }
            }
        }
    }

    constructor(
        consumer: ConsumerForAll,
        onInvalidData: (RmException) -> Unit,
    ) : this(0, onInvalidData, consumer)

    constructor(
        actionOnEveryException: (RmException) -> Unit,
        actionOnNonGlobalException: (RmException) -> Unit,
    ) : this(1, actionOnEveryException, actionOnNonGlobalException)
}
