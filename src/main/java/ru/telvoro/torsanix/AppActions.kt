/*
 * Contract exposing two argument-free, result-free app actions, finish and close.
 */
package ru.telvoro.torsanix

interface AppActions {

    fun finish()
    fun close()
}
