/*
 * Operations callers use to open a personal loan or a titled link, and to start refinancing from a
 * RefinanceModel either directly or as an Intent.
 */
package ru.telvoro.refin

import android.content.Context
import android.content.Intent

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.refin.presentation.model.RefinanceModel

interface RefinApi {
    fun openPersonalLoan(entryPoint: PersonalLoanEntryPoint)
    fun openLink(url: String, title: String, subtitle: String, showBottomSheet: Boolean)
    fun createIntent(refinanceModel: RefinanceModel, context: Context): Intent
    fun startRefinance(refinanceModel: RefinanceModel)
}
