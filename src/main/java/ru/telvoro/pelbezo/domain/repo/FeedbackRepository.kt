/*
 * Feedback storage: an observable nullable entity, a temporary text updated by suspension but read
 * synchronously, a save that accepts null, and a clear.
 */
package ru.telvoro.pelbezo.domain.repo

import app.flow.Flow2
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

interface FeedbackRepository {
    fun observeFeedback(): Flow2<FeedbackEntity?>
    suspend fun updateTempFeedbackText(text: String)
    fun getFeedbackText(): String
    suspend fun saveFeedback(result: FeedbackEntity?)
    fun clearFeedback()
}
