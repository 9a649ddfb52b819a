/*
 * Exposes one action that lets a feature end its current flow.
 */
package ru.telvoro.telbetec

interface AppActions {

    fun finishFlow()
}
