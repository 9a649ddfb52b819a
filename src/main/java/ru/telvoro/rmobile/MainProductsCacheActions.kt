/*
 * A single invalidate call, with no arguments and no result to check.
 */
package ru.telvoro.rmobile

interface MainProductsCacheActions {
    fun invalidate()
}
