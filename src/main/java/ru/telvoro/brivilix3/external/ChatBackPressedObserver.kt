/*
 * Callback that receives a boolean back-press value for the chat.
 */
package ru.telvoro.brivilix3.external

fun interface ChatBackPressedObserver {
    fun onNewValue(value: Boolean)
}
