/*
 * Contract with a single entry point, showHelp, taking no arguments.
 */
package ru.telvoro.vellavio

interface VellaVioApi {
    fun showHelp()
}
