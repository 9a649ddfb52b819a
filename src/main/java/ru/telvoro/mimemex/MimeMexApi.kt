/*
 * Public entry point of the module, with a single invite action.
 */
package ru.telvoro.mimemex

interface MimeMexApi {

    fun invite()
}
