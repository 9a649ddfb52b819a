package app.logging2

class LogBroadcaster {

    /**
     * Being a ThreadLocal, the tag set here is seen only by the thread that set it. Other threads
     * keep their own value, or null.
     */
    @JvmField
    val tagHolder = ThreadLocal<String>()

    // Every call below is repeated once for each instance in LoggerHolder.loggers.
    companion object {

        @JvmStatic
        fun logTrace(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logTrace(*args)
            }
        }

        @JvmStatic
        fun logVerbose(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logVerbose(*args)
            }
        }

        @JvmStatic
        fun logDebug(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logDebug(*args)
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logInfo(*args)
            }
        }

        @JvmStatic
        fun logWarn(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logWarn(*args)
            }
        }

        @JvmStatic
        fun logError(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logError(*args)
            }
        }

        @JvmStatic
        fun logFatal(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logFatal(*args)
            }
        }

        @JvmStatic
        fun logWtf(vararg args: Any) {
            for (logger in LoggerHolder.loggers) {
                logWtf(*args)
            }
        }

        @JvmStatic
        fun finishAll() {
            for (logger in LoggerHolder.loggers) {
                finishAll()
            }
        }

        @JvmStatic
        fun recycleAll() {
            for (logger in LoggerHolder.loggers) {
                recycleAll()
            }
        }

        @JvmStatic
        fun releaseAll() {
            for (logger in LoggerHolder.loggers) {
                releaseAll()
            }
        }

        @JvmStatic
        fun resetAll() {
            for (logger in LoggerHolder.loggers) {
                resetAll()
            }
        }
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
