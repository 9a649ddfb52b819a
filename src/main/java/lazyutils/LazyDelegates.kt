package lazyutils

/**
 * Lazy holders for `by` delegation. lazyNone, lazyFast and lazyNotSynchronized take no lock and are
 * meant for values first read on one thread (views, fragments, activities); lazyValue synchronizes
 * the first read, so one instance is built even when components are read from several threads.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyNotSynchronized(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
