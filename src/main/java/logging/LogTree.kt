package logging

import android.util.Log
import timber.log.Timber

/**
 * The shared log tree: every log call of the app goes through here to Timber. A tag set with [tag]
 * applies to the next call only (as in Timber). Arguments: a Throwable among them is logged as the
 * cause, the others are joined into the message; an array passed as the only argument stands for its
 * elements.
 */
object LogTree {

    /** Sets the tag of the next log call and returns this tree. */
    @JvmStatic
    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun log(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun v(vararg args: Any?) = write(Log.VERBOSE, args)

    @JvmStatic
    fun d(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun i(vararg args: Any?) = write(Log.INFO, args)

    @JvmStatic
    fun w(vararg args: Any?) = write(Log.WARN, args)

    @JvmStatic
    fun e(vararg args: Any?) = write(Log.ERROR, args)

    @JvmStatic
    fun error(vararg args: Any?) = write(Log.ERROR, args)

    @JvmStatic
    fun wtf(vararg args: Any?) = write(Log.ASSERT, args)

    /** Logs [args] at [priority]: the first Throwable among them as the cause, the rest as the message. */
    @JvmStatic
    fun write(priority: Int, args: Array<out Any?>) {
        val items: List<Any?> = if (args.size == 1 && args[0] is Array<*>) (args[0] as Array<*>).toList() else args.toList()
        val cause = items.firstOrNull { it is Throwable } as Throwable?
        val message = items.filter { it !is Throwable }.joinToString(" ") { it.toString() }
        if (cause == null && message.isEmpty()) {
            // Nothing to report but the call itself: Timber needs a message or a cause.
            Timber.log(priority, "(no message)")
        } else {
            Timber.log(priority, cause, message)
        }
    }
}
