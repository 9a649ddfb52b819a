/*
 * Models a value that is loading, has failed with a Throwable, or holds data, and offers fold,
 * handle and map to branch on it or transform it. Each built-in state delegates its methods to
 * ResultHolder, built from a Result: a success of null for Loading, a success of the value for
 * Data, and a failure for Error.
 */
package ru.telvoro.core.utils.lce.simple

import gartero.ui.util.ResultHolder

interface SimpleLce<out T> {

    /** data() in the property form its callers (and Java's getData()) read. */
    val data: T? get() = data()

    fun value(): T?

    fun data(): T?

    fun cause(): Throwable?

    fun error(): Throwable?

    fun isLoading(): Boolean

    fun isError(): Boolean

    fun isData(): Boolean

    fun handle(loading: () -> Unit, error: (Throwable) -> Unit, data: (T) -> Unit)

    fun <R> fold(
        onLoading: () -> R,
        onError: (Throwable) -> R,
        onData: (T) -> R,
    ): R

    fun <R> map(transform: (T) -> R): SimpleLce<R>

    object Loading : SimpleLce<Nothing> by ResultHolder(Result.success(null))

    data class Data<T>(override val data: T) : SimpleLce<T> by ResultHolder(Result.success(data))

    data class Error(val throwable: Throwable) : SimpleLce<Nothing> by ResultHolder(Result.failure(throwable))

    companion object {
        // Loading is a SimpleLce<Nothing>, and out T makes that a subtype of SimpleLce<T> for
        // every T, so one object serves all types.
        fun <T> loading(): SimpleLce<T> = Loading

        fun <T> data(data: T): SimpleLce<T> = Data(data)

        fun <T> error(error: Throwable): SimpleLce<T> = Error(error)

        /** A success holding null is loading, as in ResultHolder. */
        operator fun <T> invoke(value: Result<T?>): SimpleLce<T> = ResultHolder(value)
    }
}
