/*
 * Declares a synchronous current-time lookup keyed by a string, returning a ZonedDateTime.
 */
package ru.telvoro.mainv2

import java.time.ZonedDateTime

interface NetworkActions {

    fun getCurrentTime(key: String): ZonedDateTime
}
