/*
 * Declares one suspend call that takes a BankEntity and returns Any?.
 */
package ru.telvoro.a2a.domain.interactor

import ru.telvoro.a2a.domain.entity.BankEntity

interface OtherZenroVikSheetUseCase {
    suspend fun confirmOtherBank(
        bank: BankEntity,
    ): Any?
}
