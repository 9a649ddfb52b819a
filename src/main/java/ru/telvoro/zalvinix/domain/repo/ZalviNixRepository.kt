/*
 * Declares suspending operations on target status and details, each returning an untyped nullable
 * result that callers must interpret.
 */
package ru.telvoro.zalvinix.domain.repo

import ru.telvoro.zalvinix.domain.entity.TargetStatus

interface ZalviNixRepository {
	suspend fun updateTargetStatus(id: String, status: TargetStatus): Any?
	suspend fun fetchStatus(): Any?
	suspend fun fetchDetails(): Any?
	suspend fun getTargetStatus(id: String): Any?
	suspend fun deleteDetails(id: String): Any?
}
