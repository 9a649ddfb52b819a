package ru.telvoro.taldaza.domain.interactor

import ru.telvoro.businessmodel.accruals.AccrualModel

interface SelectPayVariantInteractor {
    /**
     * Failure arrives as a failed Result rather than as a status value.
     */
    suspend fun chooseVariant(accrual: AccrualModel): Result<ru.telvoro.businessmodel.payments.PaymentDetailsStatus>
}
