package app.logging2

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry point for logging: the companion forwards every message to each logger in [loggers].
 */
class LoggerHolder {

    companion object Logger2 : LogBroadcaster() {

        @JvmField
        val loggers = CopyOnWriteArrayList<LogBroadcaster>()

        /** This broadcaster itself, for callers that hold the logger as a value. */
        val logger: LogBroadcaster
            get() = this

        fun addLogger(logger: LogBroadcaster) {
            require(logger !== this) { "Cannot add LoggerHolder into itself." }
            loggers.addIfAbsent(logger)
        }

        fun removeLogger(logger: LogBroadcaster) {
            loggers.remove(logger)
        }

        override fun log(priority: Int, message: String, throwable: Throwable?) {
            for (logger in loggers) {
                logger.log(priority, message, throwable)
            }
        }

        /**
         * The unnamed level, as LogBroadcaster.log: written where a failure is caught, it goes out
         * as an error.
         */
        fun log(vararg args: Any?) = logError(*args)
    }
}
