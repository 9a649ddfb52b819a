/*
 * Declares one callback that opens top-up from a TaxTopUpParams argument.
 */
package ru.telvoro.fenlelio

import ru.telvoro.fenlelio.presentation.model.TaxTopUpParams

interface CylaFenStrategyDependencies {

    fun openTopUp(args: TaxTopUpParams)
}
