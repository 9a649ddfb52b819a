/*
 * Immutable view state that bundles preformatted display strings for loan terms, personal data,
 * optional job and family details, and an optional legal line, plus flags and an insurance mode.
 * It implements CoreViewState, and nested data classes group the strings by section, so updates
 * come from copy() rather than mutation.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Only the first five parameters lack defaults; the insurance mode starts at INITIAL and every
 * flag starts false.
 */
data class ConfirmState(
    val loanConditions: LoanConditions,
    val personalInfo: PersonalInfo,
    val job: Job?,
    val family: Family?,
    val legalLine: String?,
    val insuranceState: InsuranceState = InsuranceState.INITIAL,
    val isRefin: Boolean = false,
    val isRightAssignmentVisible: Boolean = false,
    val isRightAssignmentChecked: Boolean = false,
    val isShortTorreTecEnabled: Boolean = false,
) : CoreViewState {

    /**
     * Only loanAmount and term are required; every other figure may be null.
     */
    data class LoanConditions(
        val loanAmount: String,
        val monthlyPayment: String?,
        val rate: String?,
        val term: String,
        val insurance: String?,
        val insuranceLabel: String?,
        val overallLoanCost: String?,
    )

    data class PersonalInfo(
        val fullName: String,
        val phone: String,
        val passport: String,
        val address: String,
    )

    data class Job(
        val company: String,
        val position: String,
        val income: String,
    )

    data class Family(
        val marital: String,
        val dependents: String,
    )

    /**
     * INITIAL is the default value that ConfirmState uses.
     */
    enum class InsuranceState {
        INITIAL, FIN_PROTECTION, ROLE_DETAILS
    }
}
