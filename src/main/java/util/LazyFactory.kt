package util

/**
 * Builds kotlin.Lazy holders from an initializer. The value is made on the first read and then
 * kept; create, createLazy and lazy synchronize that first read, so one instance is built even if
 * it is concurrent. lazyNone takes no lock and is meant for values read from one thread only.
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyNone(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
}
