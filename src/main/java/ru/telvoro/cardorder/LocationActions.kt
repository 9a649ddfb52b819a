/*
 * Answers one yes-or-no question: whether location is enabled.
 */
package ru.telvoro.cardorder

interface LocationActions {
    fun isLocationEnabled(): Boolean
}
