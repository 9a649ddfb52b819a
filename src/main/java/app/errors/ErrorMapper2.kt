/*
 * An RxJava Function that turns an upstream Throwable into an error result. The throwable is first
 * rewritten by the prepare function in holder.second, together with request, and mode then picks
 * the wrapper: mode 0 returns Observable.error.
 */
package app.errors

import app.common.result.MultiRoleHolder
import app.network.Request2
import io.reactivex.functions.Function
import io.reactivex.Observable

class ErrorMapper2(
    val holder: MultiRoleHolder,
    val request: Request2?,
    val mode: Int
) : Function<Throwable, Any?> {
    override fun apply(it: Throwable): Any? {
        // Generic types are erased, so this cast only checks for a two-argument function; wrong
        // parameter types fail later, when the function is invoked.
        val prepare = holder.second as (Throwable, Request2) -> Throwable?
        return when (mode) {
            // Every mode needs a non-null request; `!!` throws NullPointerException before prepare
            // runs.
            0 -> Observable.error(prepare.invoke(it, request!!))
            1 -> {
                val prepared: Throwable? = prepare.invoke(it, request!!)
                vo.g_2.b(prepared, "exception is null")
                zo.c_2(prepared, 1)
            }

            else -> {
                val prepared: Throwable? = prepare.invoke(it, request!!)
                // static read so that its class is initialized before the error is built
                qo.c_2.o
                vo.g_2.b(prepared, "throwable is null")
                cp.t_2(bp.p3_2(prepared, 4), 1)
            }
        }
    }
}
