/*
 * One call that takes no arguments and returns nothing.
 */
package ru.telvoro.rmobile

interface A2DActions {
    fun openA2D()
}
