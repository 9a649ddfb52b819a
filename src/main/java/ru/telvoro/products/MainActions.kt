/*
 * Pairs a refresh call with a read-only ZonedDateTime of the last update.
 */
package ru.telvoro.products

import java.time.ZonedDateTime

interface MainActions {

    fun refresh()

    val lastUpdated: ZonedDateTime

}
