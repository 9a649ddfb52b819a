package logging

import android.util.Log

/**
 * The app's logger. The companion holds the static entry points (`Logger.error(...)`,
 * `Logger.logError()`, ...); all of them write through [LogTree] to Timber. [t] gives a tagged
 * logger with lazily built messages, [broadcaster] is the instance used by the chat authenticators.
 */
open class Logger(private val tag: String? = null) {

    private fun write(priority: Int, args: Array<out Any?>) {
        if (tag != null) LogTree.tag(tag)
        LogTree.write(priority, args)
    }

    fun debug(vararg args: Any?) = write(Log.DEBUG, args)

    fun info(vararg args: Any?) = write(Log.INFO, args)

    fun warn(vararg args: Any?) = write(Log.WARN, args)

    fun error(vararg args: Any?) = write(Log.ERROR, args)

    /** Logs [throwable] as an error. */
    open fun e(throwable: Throwable?) = write(Log.ERROR, arrayOf(throwable))

    /** Debug message built only when called. */
    inline fun d(message: () -> String) = debug(message())

    /** Warning built only when called. */
    inline fun w(message: () -> String) = warn(message())

    /** Error message built only when called. */
    inline fun e(message: () -> String) = error(message())

    companion object {
        /** The shared tree, for `Logger.tree.tag(...)` followed by a log call. */
        @JvmField
        val tree: LogTree = LogTree

        /** The untagged instance logger. */
        @JvmField
        val broadcaster: Logger = Logger()

        /** A logger whose calls carry [tag]. */
        @JvmStatic
        fun t(tag: String): Logger = Logger(tag)

        /** Sets the tag of the next log call. */
        @JvmStatic
        fun tag(tag: String): LogTree = LogTree.tag(tag)

        @JvmStatic
        fun log(vararg args: Any?) = LogTree.write(Log.DEBUG, args)

        @JvmStatic
        fun d(vararg args: Any?) = LogTree.write(Log.DEBUG, args)

        fun debug(vararg args: Any?) = LogTree.write(Log.DEBUG, args)

        @JvmStatic
        fun logDebug(vararg args: Any?) = LogTree.write(Log.DEBUG, args)

        fun info(vararg args: Any?) = LogTree.write(Log.INFO, args)

        fun warn(vararg args: Any?) = LogTree.write(Log.WARN, args)

        fun e(vararg args: Any?) = LogTree.write(Log.ERROR, args)

        /** Error message built only when called. */
        inline fun e(message: () -> String) = LogTree.write(Log.ERROR, arrayOf(message()))

        fun error(vararg args: Any?) = LogTree.write(Log.ERROR, args)

        /** Logs [throwable] as an error; the form taken by `onError = Logger.Companion::error`. */
        fun error(throwable: Throwable) = LogTree.write(Log.ERROR, arrayOf(throwable))

        @JvmStatic
        fun logError(vararg args: Any?) = LogTree.write(Log.ERROR, args)

        @JvmStatic
        fun fatal(vararg args: Any?) = LogTree.write(Log.ASSERT, args)

        @JvmStatic
        fun logFatal(vararg args: Any?) = LogTree.write(Log.ASSERT, args)

        @JvmStatic
        fun logWtf(vararg args: Any?) = LogTree.write(Log.ASSERT, args)
    }
}
