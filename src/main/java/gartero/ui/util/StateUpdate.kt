/*
 * Wraps a SimpleLce as a view state and hands the SimpleLce calls to it. The exception is map,
 * which wraps the mapped result again so that it stays a StateUpdate.
 */
package gartero.ui.util

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class StateUpdate<T>(val stateLce: SimpleLce<T>) : SimpleLce<T> by stateLce, CoreViewState {

    override fun <R> map(transform: (T) -> R): StateUpdate<R> = StateUpdate(stateLce.map(transform))

    override fun toString(): String = "SimpleLceViewState(stateLce = $stateLce)"
}
