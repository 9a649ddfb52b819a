/*
 * Bundles five suspendable actions into one class, picked by kind, with target, accountIndex, flag
 * and saved given a different meaning in each branch and cast there. Branch 0 removes a payment
 * and reloads state, 1 and 2 read from a data store with a version, 3 restores an alpha value, and
 * the last sets text. Only branches 1 and 2 return data; the rest return Unit.
 */
package solsalor

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import animation.AnimationDefaults
import animation.AnimationSpec4
import app.actor.BaseState
import app.actor.DataStore2
import app.actor.ReadFailure
import app.actor.TaggedState
import app.coroutines12.DelayHelper

// Lambda implementation shared across multiple usage sites
class TaldaZaLambda(
    private val kind: Int,
    private val target: Any?,
    private val accountIndex: Int,
    private val flag: Boolean,
    private val saved: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Passes the selected account's id to the repository, then reloads the payment state
                val viewModel = target as AccrualPaymentViewModel
                val accrualsRepository = viewModel.repository
                val payments = accrualsRepository.fetchAccruals()
                // accountIndex indexes the fetched list, so an index outside its range throws
                // before anything is removed.
                val accountId = payments[accountIndex].id
                accrualsRepository.removePayment(accountId)
                viewModel.loadPaymentState(accountIndex, flag)
                return Unit
            }
            1 -> {
                // Reads the state; a failure becomes ReadFailure, with the coordinator's version when needEmit is set
                val dataStoreImpl = target as DataStore2<BaseState, BaseState?, BaseState?>
                val needEmit = flag
                val lastValue = try {
                    dataStoreImpl.readState(needEmit)
                } catch (t: Throwable) {
                    // Without needEmit, accountIndex stands in as the version: accountIndex 3
                    // yields ReadFailure(3, t).
                    val newVersion = if (needEmit) dataStoreImpl.coordinator.getVersion() else accountIndex
                    val newError = ReadFailure(newVersion, t)
                    newError as BaseState?
                }
                // Either the read state or the ReadFailure is paired with the flag.
                return Pair(lastValue, needEmit)
            }
            2 -> {
                // Tags the read value with its hash and version
                val dataStoreImpl = target as DataStore2<BaseState, BaseState?, BaseState?>
                val needEmit = flag
                val lastValue = dataStoreImpl.readData()
                val newVersion = if (needEmit) dataStoreImpl.coordinator.getVersion() else accountIndex
                // If readData returns null, the hash is 0.
                return TaggedState<Any?, Int, Int>(lastValue, lastValue.hashCode(), newVersion)
            }
            3 -> {
                // Animates to full alpha when the value changed, otherwise snaps to it
                val lastAmountState = saved as MutableIntState
                val alphaAnimatable = target as Animatable<Float, AnimationVector1D>
                val newValueInt = accountIndex
                // Fading needs both the flag and a changed value: with a stored 5, accountIndex 5
                // snaps and 7 animates.
                val needFade = flag && newValueInt != lastAmountState.intValue
                if (needFade) {
                    val easing = AnimationDefaults.easing
                    val fadeSpec = AnimationSpec4<Float>(300, 400, easing)
                    alphaAnimatable.animateTo(1f, fadeSpec)
                } else {
                    alphaAnimatable.snapTo(1f)
                }
                // animateTo suspends until the animation ends, so the new value is stored only
                // afterwards.
                lastAmountState.intValue = newValueInt
                return Unit
            }
            else -> {
                // Optionally waits before setting the new text
                if (flag) DelayHelper.delay(accountIndex)
                // In this branch accountIndex is the delay length and saved holds the text.
                val mutableState = target as MutableState<String>
                val newMessage = saved as String
                mutableState.value = newMessage
                return Unit
            }
        }
    }
}
