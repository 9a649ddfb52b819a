/*
 * Contract to record, and later query, whether the installments tooltip was already shown.
 */
package ru.telvoro.brimemex.infrastructure.preferences

interface AccountInstallmentsTooltipPreferences {

    fun markInstallmentsTooltipShown()

    fun isInstallmentsTooltipShown(): Boolean
}
