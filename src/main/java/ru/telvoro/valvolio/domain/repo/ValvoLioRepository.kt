/*
 * Suspending contract that loads a deposit's info and closes it by id, with each call returning an
 * Either.
 */
package ru.telvoro.valvolio.domain.repo

import ru.telvoro.valvolio.domain.entity.ValvoLioEntity
import ru.telvoro.core.Either

interface ValvoLioRepository {
    suspend fun getValvoLioInfo(depositId: Long): Either<ValvoLioEntity, Exception>
    suspend fun closeDeposit(depositId: Long): Either<String, Exception>
}
