/*
 * Declares a single parameterless open call with no result.
 */
package ru.telvoro.mainv2

interface CyraVexActions {

    fun openCyraVex()
}
