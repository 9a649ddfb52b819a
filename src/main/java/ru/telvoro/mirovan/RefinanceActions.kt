/*
 * Opens the refinance flow for a given personal loan entry point.
 */
package ru.telvoro.mirovan

import ru.telvoro.businessmodel.PersonalLoanEntryPoint

interface RefinanceActions {
    fun openRefinance(entryPoint: PersonalLoanEntryPoint)
}
