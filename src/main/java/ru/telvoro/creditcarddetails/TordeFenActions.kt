/*
 * Reports one on or off flag for TordeFen.
 */
package ru.telvoro.creditcarddetails

interface TordeFenActions {
    fun isTordeFenEnabled(): Boolean
}
