package gartero.ui.util

import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * A success holding null means loading, a success holding a value means content, and a failure
 * means an error.
 */
data class ResultHolder<out T>(val value: Result<T?>) : SimpleLce<T> {

    override fun <R> fold(onLoading: () -> R, onContent: (T) -> R, onError: (Throwable) -> R): R =
        value.fold(
            onSuccess = { t -> t?.let { onContent(it) } ?: onLoading() },
            onFailure = onError
        )

    override fun handle(onLoading: () -> Unit, onContent: (T) -> Unit, onError: (Throwable) -> Unit) {
        fold(onLoading, onContent, onError)
    }

    /**
     * If transform returns null, the mapped holder reads as loading, not content.
     */
    override fun <R> map(transform: (T) -> R): SimpleLce<R> =
        fold<SimpleLce<R>>(
            { SimpleLceFactory.loading() },
            { ResultHolder(Result.success(transform(it))) },
            { ResultHolder(Result.failure(it)) }
        )

    override val isLoading: Boolean get() = value.isSuccess && value.getOrNull() == null
    override val isError: Boolean get() = value.isFailure
    override val isEmpty: Boolean get() = value.isSuccess && value.getOrNull() != null

    override val data: T? get() = if (value.isFailure) null else value.getOrNull()

    override val cause: Throwable? get() = value.exceptionOrNull()

    override val error: Throwable
        get() = value.exceptionOrNull() ?: throw IllegalStateException(
            "No error available, current state = " +
                value.fold({ if (it != null) "Content" else "Loading" }, { "Error" })
        )

    /**
     * This throws while loading or on error, so check the state first.
     */
    override val lce: T
        get() = value.getOrNull() ?: throw IllegalStateException(
            "No content available, current state = " +
                value.fold({ if (it != null) "Content" else "Loading" }, { "Error" })
        )

    override fun toString(): String {
        return fold({ "Loading" }, { "Content($it)" }, { "Error($it)" })
    }

    companion object
}
