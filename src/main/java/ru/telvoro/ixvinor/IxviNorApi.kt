/*
 * Exposes a single initialize entry point with no arguments or result.
 */
package ru.telvoro.ixvinor

interface IxviNorApi {
    fun initialize()
}
