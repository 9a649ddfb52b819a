/*
 * Reads and sets a flag recording whether the templates tooltip has been shown.
 */
package ru.telvoro.valvorio.infrastructure.preferences

interface TemplatesTooltipPreferences {

    fun isTooltipShown(): Boolean

    fun markTooltipShown()
}
