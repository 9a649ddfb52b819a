package androidx.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Folds every emitted value into the accumulator [o] with [p] and forwards the
 * accumulated value to [q].
 */
class a0_2(
    @JvmField val o: Ref.ObjectRef<Any?>,
    @JvmField val p: l_2,
    @JvmField val q: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        o.element = p.invoke(o.element, value)
        // The accumulator is updated before forwarding, so o keeps the new value even if q.emit
        // fails.
        q.emit(o.element)
    }
}
