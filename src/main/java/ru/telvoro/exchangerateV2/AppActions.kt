/*
 * Declares one operation, execute, with no arguments and no result.
 */
package ru.telvoro.exchangerateV2

interface AppActions {
    fun execute()
}
