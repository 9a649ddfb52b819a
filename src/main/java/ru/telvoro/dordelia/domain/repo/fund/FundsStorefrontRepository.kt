/*
 * Declares a suspending fund-list loader whose outcome is wrapped in a Result.
 */
package ru.telvoro.dordelia.domain.repo.fund

internal interface FundsStorefrontRepository {

    suspend fun getFunds(): Result<List<Any>>
}
