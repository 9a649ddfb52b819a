/*
 * Declares one parameterless call that opens EltaVo and returns nothing.
 */
package ru.telvoro.personinfo

interface EltaVoActions {
    fun openEltaVo()
}
