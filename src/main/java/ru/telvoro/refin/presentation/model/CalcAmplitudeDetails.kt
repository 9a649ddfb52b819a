package ru.telvoro.refin.presentation.model

import java.math.BigDecimal

/**
 * Details of the calculated refinancing values
 *
 * @param chosenRefinSumInLoans User's selected debt to refinance
 * @param calcChosenSum Calculated selected sum to refinance
 * @param calcChosenTerm Calculated selected term to refinance
 * @param totalAMount Calculated total amount for the selected refinancing options
 * @param monthlyPayment Calculated monthly payment
 */
data class CalcAmplitudeDetails(
    val chosenRefinSumInLoans: BigDecimal?,
    val calcChosenSum: BigDecimal?,
    val calcChosenTerm: Int?,
    val totalAMount: BigDecimal?,
    val monthlyPayment: BigDecimal?,
) {
    companion object {
        /**
         * Custom getter, so every read builds a new instance. Both sums start at zero, while term,
         * total and monthly payment start null, so readers must handle their absence.
         */
        val initial
            get() =
                CalcAmplitudeDetails(
                    chosenRefinSumInLoans = BigDecimal.ZERO,
                    calcChosenSum = BigDecimal.ZERO,
                    calcChosenTerm = null,
                    totalAMount = null,
                    monthlyPayment = null,
                )
    }
}
