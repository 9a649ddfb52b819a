/*
 * Suspending template creation from a phone and bank id, reported through Result.
 */
package ru.telvoro.valnodexV2.domain.repo

interface TemplateRepository {
    suspend fun createTemplate(phone: String, bankId: String): Result<Unit>
}
