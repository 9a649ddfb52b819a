/*
 * Declares a suspending call that returns one LorviMexEntity holding tracker steps for the given
 * bankId.
 */
package ru.telvoro.lorvimex.domain.repo

import ru.telvoro.lorvimex.domain.entity.LorviMexEntity

interface LorviMexRepository {
    suspend fun fetchTrackerSteps(bankId: String): LorviMexEntity
}
