/*
 * The Kotlin-function counterpart of ErrorMapper2: it rewrites a Throwable with the prepare
 * function in holder.second and request. It returns Single.error for mode 0 and Completable.error
 * for any other mode.
 */
package app.errors

import app.common.result.MultiRoleHolder
import app.network.Request2
import io.reactivex.Single
import io.reactivex.Completable

class ExceptionMapper(
    val holder: MultiRoleHolder,
    val request: Request2?,
    val mode: Int
) : (Throwable) -> Any? {
    override operator fun invoke(data: Throwable): Any? {
        val prepare = holder.second as (Throwable, Request2) -> Throwable?
        return when (mode) {
            0 -> Single.error(prepare.invoke(data, request!!))
            else -> Completable.error(prepare.invoke(data, request!!))
        }
    }
}
