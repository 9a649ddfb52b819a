/*
 * Routes each LiveData change to one of several receivers, chosen by the integer kind fixed at
 * construction. On each change, onChanged casts target and the new value to the types its branch
 * expects, so a kind paired with the wrong target or value throws ClassCastException. The branches
 * forward to a view model, push into a coroutine channel, render a view state, hand a load state
 * to a chart view, drain a queue through a callback, or write into a Compose state. Kinds outside
 * 0–4 take the Compose state branch.
 */
package app.util

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.ProducerScope
import ru.telvoro.torretec.presentation.ui.customView.CoreLinearLayout
import ru.telvoro.torretec.presentation.ui.customView.CoreView
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import java.util.Queue

/** Observer диспатчер разного рода */
class DispatchObserver(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {

            // Kind 0 passes the raw value to the view model's means method without checking it.
            0 -> { (target as CountryInputViewModel).means(value) }

            // trySend does not suspend: if the channel is full or closed, the value is dropped and
            // the returned result is ignored.
            1 -> (target as ProducerScope<Any?>).trySend(value)

            2 -> (target as CoreLinearLayout).let { coreLinearLayout ->
                (value as CoreViewState?).let { t ->
                    val coreView: CoreView = coreLinearLayout
                    // A null value reaches the !! and throws NullPointerException, so this branch
                    // needs a non-null CoreViewState.
                    coreView.renderState(t!!)
                }
            }

            3 ->  (target as ChartV2ComponentView).let { onZeroCallback ->
                (value as SimpleLce<Any, Any>).let { t ->
                    t.handle(
                        onZeroCallback::showContent,
                        onZeroCallback::showLoading,
                        onZeroCallback::showError
                    ).also {
                        // The state is stored on the chart only after handle has been given the
                        // content, loading and error callbacks, in that order.
                        onZeroCallback.lce = t
                    }
                }
            }

            4 -> (target as ((Any) -> Unit)).let { onZeroCallback ->
                (value as Queue<Any>).let { t ->
                    val iterator = t.iterator()
                    while (iterator.hasNext()) {
                        onZeroCallback(iterator.next())
                        // Each element is removed only after its callback returns. If the callback
                        // throws, that element and the ones after it stay in the queue.
                        iterator.remove()
                    }
                }
            }

            else -> (target as MutableState<Any?>).let { mutableState ->
                (value as Any?).let { state ->
                    mutableState.value = state
                }
            }

        }
    }

}
