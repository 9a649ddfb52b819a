/*
 * One call taking three non-null strings: level, city and cig.
 */
package ru.telvoro.rmobile

interface CardOrderActions {
    fun openCardDelivery(
        level: String,
        city: String,
        cig: String
    )
}
