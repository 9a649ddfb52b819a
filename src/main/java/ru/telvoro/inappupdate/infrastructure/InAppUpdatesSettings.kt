/*
 * Reads and writes the last update-check date; reading may yield null.
 */
package ru.telvoro.inappupdate.infrastructure

import java.util.Date

interface InAppUpdatesSettings {
    fun getLastCheckDate(): Date?

    fun setLastCheckDate(date: Date)
}
