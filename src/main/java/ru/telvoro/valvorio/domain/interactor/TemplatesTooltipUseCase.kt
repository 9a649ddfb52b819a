/*
 * Tracks whether the templates tooltip was shown; the check may return null.
 */
package ru.telvoro.valvorio.domain.interactor

interface TemplatesTooltipUseCase {
    fun isTooltipShown(): Boolean?
    fun markTooltipShown()
}
