/*
 * Single-method contract that implementers use to handle app exit.
 */
package ru.telvoro.galrodex

interface AppActions {
    fun onAppExit()
}
