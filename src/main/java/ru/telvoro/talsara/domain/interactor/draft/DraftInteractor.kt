/*
 * Defines the domain contract for building and submitting a draft from portions of entity data:
 * callers save portions singly or as a list, load, validate and complete the draft, verify an
 * email and update a confirmation flag. It also exposes the current portions through portionHolder
 * and maps verification failure reasons to exit reasons synchronously.
 */
package ru.telvoro.talsara.domain.interactor.draft

import ru.telvoro.talsara.domain.entity.VerificationFailureReason
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity

interface DraftInteractor {

    val portionHolder: DraftDataPortionHolder

    fun reset()

    suspend fun savePortion(portion: DraftDataPortionEntity): DraftDataPortionEntity.SaveResult

    suspend fun loadDraft(): DraftDataPortionEntity.DraftData

    suspend fun completeDraft(): DraftDataPortionEntity.CompleteDraftVerdict

    fun hasDraft(): Boolean

    suspend fun verifyEmail(email: DraftDataPortionEntity.Email): DraftDataPortionEntity.MailVerificationState

    suspend fun savePortions(portions: List<DraftDataPortionEntity>): DraftDataPortionEntity.SaveResult

    fun mapExitReason(reason: VerificationFailureReason): DraftDataPortionEntity.ExitReason

    suspend fun updateConfirmation(confirmation: Boolean): DraftDataPortionEntity.ExitReason

    suspend fun validateDraft(): DraftDataPortionEntity.DraftValidationResult
}
