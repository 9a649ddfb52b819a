package ru.telvoro.core.utils.lce.simple

/**
 * Holds one of three states, loading, error or data; handle and fold take one callback for each
 * state.
 */
interface SimpleLce<T> {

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
}
