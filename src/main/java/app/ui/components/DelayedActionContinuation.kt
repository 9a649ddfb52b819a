/*
 * Packs three unrelated suspend actions into one class. Each public constructor stores a mode tag
 * and reorders its arguments into the shared arg1, arg2 and arg3 fields, and invoke switches on
 * that tag and casts the fields back to their real types. No branch uses the CoroutineScope it
 * receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import androidx.compose.ui.viewinterop.AndroidViewHolder
import actions.t_2
import kotlinx.coroutines.CoroutineScope
import ralbevan.RalbeVanViewModel
import app.coroutines12.h0_2

internal class DelayedActionContinuation private constructor(
    private val mode: Int,
    private val arg1: Any,
    private val arg2: Long,
    private val arg3: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: RalbeVanViewModel, value: Long, flag: Boolean) : this(1, viewModel, value, flag)

    /**
     * Mode 0 keeps the target in arg1, the delay in arg2 and the enabled flag in arg3, so the
     * order differs from the parameter list.
     */
    constructor(enabled: Boolean, delayInMillis: Long, target: t_2) : this(0, target, delayInMillis, enabled)

    constructor(consumed: Boolean, viewHolder: AndroidViewHolder, velocity: Long) : this(2, viewHolder, velocity, consumed)

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                val delayInMillis = arg2
                // When the flag is false this mode does nothing at all.
                if (arg3) {
                    // A zero delay skips the h0_2.b call and goes straight to t_2.b.
                    if (delayInMillis != 0L) {
                        h0_2.b(delayInMillis)
                    }
                    t_2.b(arg1 as t_2)
                }
            }
            // Mode 1 passes the stored Long and flag unchanged to refreshAccount.
            1 -> {
                val viewModel = arg1 as RalbeVanViewModel
                viewModel.interactor.refreshAccount(arg2, arg3)
            }
            else -> {
                val viewHolder = arg1 as AndroidViewHolder
                val velocity = arg2
                // The velocity goes into the first or the second argument depending on the flag
                if (arg3) {
                    viewHolder.o.a(velocity, 0L)
                } else {
                    viewHolder.o.a(0L, velocity)
                }
            }
        }
    }
}
