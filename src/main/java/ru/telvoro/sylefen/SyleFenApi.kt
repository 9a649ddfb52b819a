/*
 * Single entry point: one launch call with no arguments and no result.
 */
package ru.telvoro.sylefen

interface SyleFenApi {
    fun launch()
}
