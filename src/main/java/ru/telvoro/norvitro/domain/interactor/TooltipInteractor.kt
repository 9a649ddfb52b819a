/*
 * Contract for reading whether a tooltip is shown, which may be null, and for dismissing it.
 */
package ru.telvoro.norvitro.domain.interactor

interface TooltipInteractor {

    fun isTooltipShown(): Boolean?

    fun dismissTooltip()

}
