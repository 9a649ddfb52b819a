package ru.telvoro.businessmodel.loan.loansApplicationList

import kotlinx.serialization.Serializable

/**
 * The way of confirming income that a loan application accepts.
 */
@Serializable
enum class MiroVanIncomeConfirmationTypeEntity {
    TWO_NDFL_DIGITAL_PFR,
    TWO_NDFL,
    PROOF_INCOME,
    PROOF_INCOME_NDFL
}
