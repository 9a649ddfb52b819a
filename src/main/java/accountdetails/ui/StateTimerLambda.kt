/*
 * Runs one of several small coroutine actions on a Compose MutableState, picked by an integer kind
 * fixed at construction. Callers build an instance and then invoke it with a CoroutineScope, which
 * the body does not read. Depending on kind, the same state is treated as a shared-flow holder, a
 * boolean flag or a callback holder, so each kind must be paired with a state of the matching type
 * or a cast can fail with ClassCastException.
 */
package accountdetails.ui

import androidx.compose.runtime.MutableState
import app.compose.wrappers2.InitialIndex
import app.stories.state.LoadPagesEvent
import app.coroutines12.DelayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import transfers.ui.CornerRadius

/**
 * Coroutine body chosen by [kind]. It either emits [Unit] on the shared flow held in [state],
 * sets the boolean held in [state] after a delay, or passes a [LoadPagesEvent] for [index]
 * to the callback held in [state].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class StateTimerLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val state: MutableState<*>
) {
    /**
     * Fixes kind to 12, so invoking it hands LoadPagesEvent(index) to the callback held in state;
     * for example, index 3 yields LoadPagesEvent(3).
     */
    constructor(index: Int, state: MutableState<*>) : this(12, index, state)

    /**
     * Index stays 0 here, and only kind 12 reads it, so this constructor serves every other kind.
     */
    constructor(state: MutableState<*>, kind: Int) : this(kind, 0, state)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            1 -> {
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            2 -> {
                val initialIndex = InitialIndex.DEFAULT
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            3 -> {
                // Writes the flag through state itself rather than its value, so it drops to false
                // once the 5000 ms wait through DelayHelper returns.
                DelayHelper.delay(5000L)
                (state as MutableState<Boolean>).value = false
            }
            4 -> {
                DelayHelper.delay(5000L)
                (state as MutableState<Boolean>).value = false
            }
            5 -> {
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            6 -> {
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            7 -> {
                DelayHelper.delay(400L)
                (state as MutableState<Boolean>).value = true
            }
            8 -> {
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            9 -> {
                DelayHelper.delay(5000L)
                (state as MutableState<Boolean>).value = false
            }
            10 -> {
                DelayHelper.delay(5000L)
                (state as MutableState<Boolean>).value = false
            }
            11 -> {
                val cornerRadius = CornerRadius.DEFAULT
                (state.value as MutableSharedFlow<Unit>).emit(Unit)
            }
            // Reads the value of state as a function taking LoadPagesEvent and calls it once with
            // the stored index.
            12 -> {
                (state.value as (LoadPagesEvent) -> Unit).invoke(LoadPagesEvent(index))
            }
            13 -> {
                // Returns at once when the flag is already true, skipping the 1000 ms wait, so a
                // repeated run does not set it again.
                if (state.value as Boolean) return
                DelayHelper.delay(1000L)
                (state as MutableState<Boolean>).value = true
            }
            14 -> {
                DelayHelper.delay(5000L)
                (state as MutableState<Boolean>).value = false
            }
            15 -> {
                if (state.value as Boolean) return
                DelayHelper.delay(400L)
                (state as MutableState<Boolean>).value = true
            }
            16 -> {
                if (state.value as Boolean) return
                DelayHelper.delay(500L)
                (state as MutableState<Boolean>).value = true
            }
            else -> {
                // Any kind outside 0 to 16 lands here: a 500 ms wait, then true, with no check of
                // the current value, unlike kind 16.
                DelayHelper.delay(500L)
                (state as MutableState<Boolean>).value = true
            }
        }
    }
}
