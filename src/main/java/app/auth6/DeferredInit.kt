package app.auth6

import android.content.Context
import kotlin.jvm.internal.Ref
import ru.telvoro.sso.NetworkActions
import app.cache.state.CounterGuard
import app.cache.state.ObserverRegistry

// Kind 0 builds the demo-mode API; any other kind runs the guard and adjusts the shared counter.
class DeferredInit(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function0<Any> {

    /**
     * Arguments arrive untyped, so a wrong type in any slot fails here with ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        // Reading realApi.value forces the real API to be built, so the mock forwards
        // interceptor-backed calls to the same instance SwitchingRestApi uses.
        0 -> MockRestApi(
            (first as NetworkActions).gson,
            (first).mockDelegate,
            second as Context,
            (third as SwitchingRestApi).autoTestMocker,
            (third).realApi.value,
        )

        else -> {
            val guard = first as CounterGuard
            val registry = second as ObserverRegistry
            val expected = (third as Ref.IntRef).element

            // The guard is acquired before the counter is read.
            guard.acquire()
            val counter = registry.count
            // Decrement only while bits 27..30 of the counter still hold the expected value.
            var current: Int
            // For example, with 0x18000005 and an expected value of 3, the field reads 3 and the
            // counter becomes 0x18000004. On a mismatch the same value is written back, so the
            // loop ends without a change. It retries only when another thread changed the counter
            // in between.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))

            // Callers get Unit from this branch, never a value.
            Unit
        }
    }
}
