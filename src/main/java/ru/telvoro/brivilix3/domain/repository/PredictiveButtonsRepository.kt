/*
 * Fetches a bundle of chat buttons and marks them as used.
 */
package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle

interface PredictiveButtonsRepository {
    suspend fun getButtons(): ChatButtonsBundle

    suspend fun markAsUsed()
}
