package okhttp3

import resolver.ApiPathResolver

/**
 * Looks up host names.
 */
fun interface Dns {
    /**
     * Returns the lookup results for `hostname`.
     */
    fun lookup(hostname: String): List<*>

    /**
     * Created once with the companion and exposed to Java as a static field.
     */
    companion object {
        /**
         * Resolver used by default.
         */
        @JvmField
        val DEFAULT = ApiPathResolver(19)
    }
}
