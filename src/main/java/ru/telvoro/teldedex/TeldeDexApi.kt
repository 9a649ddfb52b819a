/*
 * Entry points of the module. Callers open a loan form for the given LoanFormAttributes, observe
 * its events, and close it. The same interface starts photo OCR and builds a proof-of-income
 * bottom sheet fragment.
 */
package ru.telvoro.teldedex

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment

interface TeldeDexApi {
    fun open(loanType: LoanFormAttributes)
    /**
     * The star projection means collectors get each element as Any? and must check its type
     * themselves.
     */
    fun getEvents(): Flow<*>
    fun close()

    /**
     * entry point for photo OCR
     */
    fun openOcrRead(userId: String, ocrType: String, launchType: OcrLaunchType)

    /**
     * entry point for proof of income
     */
    fun openProofOfIncome(
        type: ProofIncomeType,
        requestKey: String
    ): ProofIncomeBottomSheetFragment
}
