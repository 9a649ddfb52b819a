/*
 * Declares stored person info preferences; the last update date may be null.
 */
package ru.telvoro.personinfo.infrastructure.preferences

import java.time.LocalDate

interface PersonInfoPreferences {
    fun getLastUpdateDate(): LocalDate?
    fun markShown()
    fun resetPreferences()
}
