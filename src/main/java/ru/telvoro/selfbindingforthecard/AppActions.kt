/*
 * Declares two parameterless callbacks, dismiss and finishFlow, neither returning a value.
 */
package ru.telvoro.selfbindingforthecard

internal interface AppActions {

    fun dismiss()
    fun finishFlow()
}
