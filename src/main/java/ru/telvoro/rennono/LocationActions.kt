/*
 * Declares a single synchronous check of whether location is enabled.
 */
package ru.telvoro.rennono

interface LocationActions {

    fun isLocationEnabled(): Boolean
}
