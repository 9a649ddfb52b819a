/*
 * Fun interface, so a no-argument lambda can implement confirmMileTia.
 */
package ru.telvoro.telratec

internal fun interface MileTiaActions {

    fun confirmMileTia()
}
