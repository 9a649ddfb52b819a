/*
 * Fun interface whose reduce extension maps a state and a message to a state.
 */
package com.arkivanov.mvikotlin.core.store

fun interface Reducer<State : Any, in Message : Any> {

    fun State.reduce(msg: Message): State
}
