/*
 * Contract with a single call that ends the current flow.
 */
package ru.telvoro.passportupdatingv2

interface AppActions {

    fun finishFlow()
}
