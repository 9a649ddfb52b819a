/*
 * Exposes one entry point, start, with no arguments or result.
 */
package ru.telvoro.sollabex

interface SollaBexApi {
    fun start()
}
