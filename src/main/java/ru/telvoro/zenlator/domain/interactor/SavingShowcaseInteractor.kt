/*
 * Contract for a saving showcase: it exposes list state and has suspending calls that load product
 * details or change a product's delta period. Each call reports failure through Result.
 */
package ru.telvoro.zenlator.domain.interactor

import app.flow.o0_2

import java.time.LocalDate

import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue

interface SavingShowcaseInteractor {
    val state: o0_2<SavingShowcaseListState>
    suspend fun updateDeltaPeriod(
        deltaPeriodValue: DeltaPeriodValue,
        initialValue: LocalDate,
        productId: String,
    ): Result<Unit>

    suspend fun getProductDetails(productId: String): Result<Unit>
}
