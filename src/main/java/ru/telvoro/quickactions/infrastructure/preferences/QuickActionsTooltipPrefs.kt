/*
 * Contract for checking whether the quick actions tooltip was shown, and for dismissing it.
 */
package ru.telvoro.quickactions.infrastructure.preferences

interface QuickActionsTooltipPrefs {
    fun isTooltipShown(): Boolean
    fun dismissTooltip()
}
