/*
 * Declares a formatter that turns a zone-aware timestamp into a display string.
 */
package ru.telvoro.garronia

import java.time.ZonedDateTime

interface TransactionHistoryActions {

    fun formatDate(date: ZonedDateTime): String
}
