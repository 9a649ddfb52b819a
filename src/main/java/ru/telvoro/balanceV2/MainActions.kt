/*
 * Pairs a refresh trigger with a nullable, zone-aware last update timestamp.
 */
package ru.telvoro.balanceV2

import java.time.ZonedDateTime

interface MainActions {

    fun refresh()
    fun getLastUpdateTime(): ZonedDateTime?
}
