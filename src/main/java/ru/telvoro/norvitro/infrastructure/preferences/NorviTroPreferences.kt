/*
 * Preferences contract for the templates section visibility, a suggestion-shown flag and a
 * nullable last-shown date, plus a call that clears all of them.
 */
package ru.telvoro.norvitro.infrastructure.preferences

import java.time.LocalDate

interface NorviTroPreferences {

    fun setTemplatesSectionVisible(visible: Boolean)

    fun isTemplatesSectionVisible(): Boolean

    fun isSuggestionShown(): Boolean

    fun setLastShownDate(date: LocalDate)

    fun getLastShownDate(): LocalDate?

    fun clearPreferences()
}
