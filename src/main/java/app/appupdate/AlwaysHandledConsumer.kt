/*
 * Exception consumer that reports every RmException as handled, whatever its content.
 */
package app.appupdate

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer

class AlwaysHandledConsumer : ExceptionConsumer {
    override fun handle(exception: RmException): Boolean {
        return true
    }
}
