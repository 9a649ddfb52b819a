/*
 * Declares a single contract exposing a parameterless refresh operation with no result.
 */
package ru.telvoro.brarelin

interface BrareLinApi {

    fun refresh()
}
