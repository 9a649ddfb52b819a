/*
 * Keeps the latest combined load states in a state flow and notifies listeners after each change,
 * while the companion builds that value by merging source and mediator states for each of three
 * load types. Updates go through c, which retries until its compare-and-set succeeds.
 */
package androidx.paging

import app.flow.FlowUtils
import java.util.concurrent.CopyOnWriteArrayList

class r0_2 {

    val a = CopyOnWriteArrayList<(p_2) -> Unit>()

    val b = FlowUtils.stateFlowOf<p_2?>(null)

    val c = FlowUtils.asStateFlow(b)

    /**
     * upd may run several times under contention; returning an equal value stops without writing
     * or notifying, and a null result is stored without notifying.
     */
    fun c(upd: (p_2?) -> p_2?) {
        while (true) {
            val oldValue = b.value
            val newValue = upd(oldValue)
            if (oldValue == newValue) break
            if (b.compareAndSet(oldValue, newValue)) {
                if (newValue != null) {
                    for (listener in a) {
                        listener(newValue)
                    }
                }
                break
            }
        }
    }

    companion object Companion {

        @JvmStatic
        fun a(
            collection: r0_2,
            old: p_2?,
            sourceLoadStates: LoadStates,
            mediatorLoadStates: LoadStates?,
        ): p_2 {
            // With no previous value each type starts from k0_2.c; the first type passes the
            // source's a as both source and new.
            val fallback = k0_2.c
            return p_2(
                b(
                    old?.a ?: fallback,
                    sourceLoadStates.a,
                    sourceLoadStates.a,
                    mediatorLoadStates?.a
                ),
                b(
                    old?.b ?: fallback,
                    sourceLoadStates.a,
                    sourceLoadStates.b,
                    mediatorLoadStates?.b
                ),
                b(
                    old?.c ?: fallback,
                    sourceLoadStates.a,
                    sourceLoadStates.c,
                    mediatorLoadStates?.c
                ),
                sourceLoadStates,
                mediatorLoadStates,
            )
        }

        /**
         * A null mediator returns new; otherwise an old j0_2 is kept unless source and mediator
         * are both k0_2 or the mediator is i0_2, and any other old takes the mediator. Example:
         * old j0_2, source k0_2, mediator i0_2 gives the mediator.
         */
        @JvmStatic
        fun b(
            old: LoadState,
            source: LoadState,
            new: LoadState,
            mediator: LoadState?,
        ): LoadState = mediator?.let {
            when {
                old is j0_2 -> when {
                    source is k0_2 && it is k0_2 -> it
                    it is i0_2 -> it
                    else -> old
                }

                else -> it
            }
        } ?: new
    }
}
