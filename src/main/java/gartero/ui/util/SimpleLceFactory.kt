/*
 * Builds ResultHolder states: a value becomes data, and a successful null becomes loading.
 */
package gartero.ui.util

object SimpleLceFactory {
    fun <T : Any> success(value: T): ResultHolder<T> = ResultHolder(Result.success(value))

    fun <T> loading(): ResultHolder<T> = ResultHolder(Result.success(null))
}
