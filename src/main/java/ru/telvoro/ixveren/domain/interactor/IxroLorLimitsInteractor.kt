/*
 * Declares the refill limit checks for a refillable fund. The limit comes from
 * calculateRefillLimit. The caller passes it into validateRefill together with the amount, and
 * gets back an IxroLorErrorEntity or null.
 */
package ru.telvoro.ixveren.domain.interactor

import java.math.BigDecimal

import ru.telvoro.ixveren.domain.entity.refill.IxroLorErrorEntity
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity

interface IxroLorLimitsInteractor {

    fun validateRefill(
        account: RefillableFundEntity,
        amount: BigDecimal,
        refillLimit: BigDecimal,
    ): IxroLorErrorEntity?

    fun calculateRefillLimit(
        account: RefillableFundEntity,
    ): BigDecimal
}
