/*
 * Declares what the refinance object graph hands out: the RefinApi, a Router, and one factory per
 * screen that turns that screen's input model into its view model or presenter. The interface
 * holds no state. Each implementation decides whether a call returns a fresh object or a reused
 * one.
 */
package ru.telvoro.refin.di

import refinance.calculator.RefinDetailsBottomSheetViewModel
import refinance.calculator.RefinFailViewModel
import refinance.calculator.RefinanceCalculatorViewModel
import refinance.calculator.RefinanceDetailsViewModel
import refinance.calculator.RefinanceEntryViewModel
import refinance.calculator.RefinanceLoadLoansViewModel
import refinance.calculator.RefinanceLoansPresenter

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.refin.RefinApi
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinFailMode
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router

interface RefinComponent {
    fun getRefinApi(): RefinApi
    val router: Router
    fun createRefinanceFlow(refinanceModel: RefinanceModel): RefinanceDetailsViewModel
    fun createCalculator(refinCalculatorModel: RefinCalculatorModel): RefinanceLoansPresenter
    fun createPersonalLoan(entryPoint: PersonalLoanEntryPoint): RefinanceEntryViewModel
    fun createLoadLoans(refinLoadLoansModel: RefinLoadLoansModel): RefinanceLoadLoansViewModel
    fun createRefinanceCalculator(refinanceCalculatorModel: RefinanceCalculatorModel): RefinanceCalculatorViewModel
    /**
     * optionPacks is nullable, so the implementation must cope with a missing list as well as an
     * empty one.
     */
    fun createOptionPacks(optionPacks: List<OptionPacksModel>?): RefinDetailsBottomSheetViewModel
    /**
     * The fail screen is built from a Long id together with a RefinFailMode.
     */
    fun createFailScreen(id: Long, refinFailMode: RefinFailMode): RefinFailViewModel
}
