/*
 * Entry-point contract whose launch method takes no arguments and returns nothing.
 */
package ru.telvoro.selfemployed

interface SelfEmployedApi {
    fun launch()
}
