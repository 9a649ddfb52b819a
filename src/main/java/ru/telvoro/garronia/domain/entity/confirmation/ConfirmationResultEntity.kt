/*
 * Represents a card confirmation outcome as a serializable sealed result: either success with the
 * unblocked and blocked card lists, or failure.
 */
package ru.telvoro.garronia.domain.entity.confirmation

import kotlinx.serialization.Serializable
import ru.telvoro.garronia.domain.entity.CardInfoEntity

@Serializable
sealed class ConfirmationResultEntity {
    @Serializable
    data class Success(
        val unblockedCards: List<CardInfoEntity>,
        val blockedCards: List<CardInfoEntity>
    ) : ConfirmationResultEntity()

    /**
     * The failure type is nullable, so callers must handle failures that match no listed category.
     */
    @Serializable
    data class Fail(
        val type: Type?,
        val title: String,
        val detail: String?,
        val attemptsLeft: Int
    ) : ConfirmationResultEntity() {
        enum class Type {
            FRAUD_OPERATIONS_CARD_PAYMENT_CONFIRMATION_ATTEMPT_FAILED,
        }
    }
}
