/*
 * Loads bot and operator profiles and loads the unread count. It also sends positive or negative
 * ratings with feedback chips, for the bot or for an operator by user id, within a dialog.
 */
package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.chip.RatingChip

interface UserProfileRepository {
    /**
     * Подгружает профиль чат-бота.
     */
    suspend fun loadBotProfile()

    /**
     * The result is nullable, so callers must handle a missing bot profile.
     */
    suspend fun getBotProfile(): ChatUser?

    suspend fun getOperatorProfile(userId: String): ChatUser?

    suspend fun rateBotPositive(
        dialogId: Long,
        feedback: List<RatingChip>,
    )

    suspend fun rateBotNegative(
        dialogId: Long,
        feedback: List<RatingChip>,
    )

    suspend fun rateOperatorPositive(
        userId: String,
        dialogId: Long,
        feedback: List<RatingChip>,
    )

    suspend fun rateOperatorNegative(
        userId: String,
        dialogId: Long,
        feedback: List<RatingChip>,
    )

    suspend fun loadUnreadMessagesCount(): Int
}
