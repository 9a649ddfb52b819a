/*
 * Callback that receives each new integer value of a chat message counter.
 */
package ru.telvoro.brivilix3.external

fun interface ChatMessageCounterObserver {
    fun onNewValue(counter: Int)
}
