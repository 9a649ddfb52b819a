/*
 * Tracks analytics for a chosen income confirmation type together with a verification type string.
 */
package ru.telvoro.mirovan.infrastructure.analytics

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity

interface ProofIncomeAnalyticsEventHandler {

    fun trackIncomeConfirmationSelected(
        incomeConfirmationType: MiroVanIncomeConfirmationTypeEntity,
        verificationType: String,
    )
}
