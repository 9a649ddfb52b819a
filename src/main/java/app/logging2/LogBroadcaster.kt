package app.logging2

import android.util.Log

open class LogBroadcaster {

    /**
     * Being a ThreadLocal, the tag set here is seen only by the thread that set it. Other threads
     * keep their own value, or null.
     */
    @JvmField
    val tagHolder = ThreadLocal<String>()

    // Every call below is repeated once for each instance in LoggerHolder.loggers.
    companion object {

        private const val DEFAULT_TAG = "App"

        fun logTrace(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logTrace(*args)
            }
        }

        fun logVerbose(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logVerbose(*args)
            }
        }

        fun logDebug(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logDebug(*args)
            }
        }

        fun logInfo(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logInfo(*args)
            }
        }

        fun logWarn(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logWarn(*args)
            }
        }

        fun logError(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logError(*args)
            }
        }

        fun logFatal(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logFatal(*args)
            }
        }

        fun logWtf(vararg args: Any?) {
            for (logger in LoggerHolder.loggers) {
                logger.logWtf(*args)
            }
        }

        /**
         * The unnamed level, written where a failure is caught: it goes out as an error.
         */
        @JvmStatic
        fun log(vararg args: Any?) {
            logError(*args)
        }

        @JvmStatic
        fun finishAll() {
            for (logger in LoggerHolder.loggers) {
                logger.finish()
            }
        }

        @JvmStatic
        fun recycleAll() {
            for (logger in LoggerHolder.loggers) {
                logger.finish()
            }
        }

        @JvmStatic
        fun releaseAll() {
            for (logger in LoggerHolder.loggers) {
                logger.finish()
            }
        }

        @JvmStatic
        fun resetAll() {
            for (logger in LoggerHolder.loggers) {
                logger.finish()
            }
        }
    }

    fun logTrace(vararg args: Any?) = prepareLog(Log.VERBOSE, args)

    fun logVerbose(vararg args: Any?) = prepareLog(Log.VERBOSE, args)

    fun logDebug(vararg args: Any?) = prepareLog(Log.DEBUG, args)

    fun logInfo(vararg args: Any?) = prepareLog(Log.INFO, args)

    fun logWarn(vararg args: Any?) = prepareLog(Log.WARN, args)

    fun logError(vararg args: Any?) = prepareLog(Log.ERROR, args)

    fun logFatal(vararg args: Any?) = prepareLog(Log.ASSERT, args)

    fun logWtf(vararg args: Any?) = prepareLog(Log.ASSERT, args)

    /** Sets the tag of the next message logged on this thread and returns this logger. */
    fun tag(tag: String): LogBroadcaster {
        setTag(tag)
        return this
    }

    /** Drops the tag this thread set and has not used yet. */
    fun finish() {
        tagHolder.remove()
    }

    /**
     * The first Throwable among the args is logged with its stack trace; the other args are
     * joined into the message.
     */
    private fun prepareLog(priority: Int, args: Array<out Any?>) {
        val throwable = args.firstOrNull { it is Throwable } as Throwable?
        val message = args.filter { it !== throwable }.joinToString(" ")
        log(priority, message, throwable)
    }

    /** Writes one message; the thread's tag is used once, then cleared. */
    open fun log(priority: Int, message: String, throwable: Throwable?) {
        val tag = tagHolder.get() ?: DEFAULT_TAG
        tagHolder.remove()
        val text = if (throwable == null) {
            message
        } else if (message.isEmpty()) {
            Log.getStackTraceString(throwable)
        } else {
            message + "\n" + Log.getStackTraceString(throwable)
        }
        Log.println(priority, tag, text)
    }

    /**
     * Writes the tag into every registered logger's holder for the current thread only. A logger
     * added to LoggerHolder.loggers later does not get it.
     */
    fun setTag(tag: String) {
        for (logger in LoggerHolder.loggers) {
            logger.tagHolder.set(tag)
        }
    }
}
