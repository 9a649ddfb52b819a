package app.coroutine.context

/**
 * Reads an integer JVM system property, falling back to [default] when it is unset or not a number.
 * [defaults] is the mask of the arguments the caller left at their defaults (no bounds are applied).
 */
object SystemPropertyReader {
    @JvmStatic
    fun readInt(default: Int, defaults: Int, name: String): Int =
        System.getProperty(name)?.toIntOrNull() ?: default
}
