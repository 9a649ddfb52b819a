package ru.telvoro.taldaza.domain.interactor

import ru.telvoro.businessmodel.accruals.AccrualModel

interface SelectPayVariantInteractor {
    /**
     * Routes to the accrual's details or to the choice of pay variant; returns nothing.
     */
    suspend fun chooseVariant(accrual: AccrualModel)
}
