/*
 * Adapts a Result<T?> to SimpleLce with three states: a failure is an error, a success holding
 * null is loading, and a success holding a value is data. fold chooses the branch, and handle, map
 * and toString are built on it, while the other accessors read the Result directly.
 */
package gartero.ui.util

import ru.telvoro.core.utils.lce.simple.SimpleLce

data class ResultHolder<T>(val value: Result<T?>) : SimpleLce<T> {

    override fun <R> fold(onLoading: () -> R, onError: (Throwable) -> R, onData: (T) -> R): R =
        value.fold(
            onSuccess = { t -> t?.let { onData(it) } ?: onLoading() },
            onFailure = onError
        )

    override fun handle(loading: () -> Unit, error: (Throwable) -> Unit, data: (T) -> Unit) {
        fold(loading, error, data)
    }

    /**
     * A loading state stays loading through SimpleLceFactory, an error keeps its cause, and only
     * data goes through transform.
     */
    override fun <R> map(transform: (T) -> R): SimpleLce<R> =
        fold<SimpleLce<R>>(
            { SimpleLceFactory.loading() },
            { ResultHolder(Result.failure(it)) },
            { ResultHolder(Result.success(transform(it))) }
        )

    /**
     * Loading is not a separate flag: it is a successful Result whose value is null.
     */
    override fun isLoading(): Boolean = value.isSuccess && value.getOrNull() == null
    override fun isError(): Boolean = value.isFailure
    override fun isData(): Boolean = value.isSuccess && value.getOrNull() != null

    override fun value(): T? = value.getOrNull()

    /**
     * This gives the same result as value(), because getOrNull already returns null on failure.
     */
    override fun data(): T? = if (value.isFailure) null else value.getOrNull()

    override fun cause(): Throwable? = value.exceptionOrNull()

    override fun error(): Throwable =
        value.exceptionOrNull() ?: throw IllegalStateException(
            "No error available, current state = " +
                value.fold({ if (it != null) "Content" else "Loading" }, { "Error" })
        )

    /**
     * This throws in both the loading and the error state, and the message names which one.
     */
    val lce: T
        get() = value.getOrNull() ?: throw IllegalStateException(
            "No content available, current state = " +
                value.fold({ if (it != null) "Content" else "Loading" }, { "Error" })
        )

    override fun toString(): String {
        return fold({ "Loading" }, { "Error($it)" }, { "Content($it)" })
    }

    companion object
}
