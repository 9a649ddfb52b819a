/*
 * Declares a single no-argument call, vellaVio, for implementers to supply.
 */
package ru.telvoro.dorlevan

interface VellaVioActions {
    fun vellaVio()
}
