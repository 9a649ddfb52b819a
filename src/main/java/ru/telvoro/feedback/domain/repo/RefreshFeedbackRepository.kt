/*
 * Refreshes one survey result by id, wrapped in Result, and exposes an observable refresh state
 * and survey id.
 */
package ru.telvoro.feedback.domain.repo

import app.flow.Flow2
import ru.telvoro.feedback.domain.entity.SurveyResultEntity

interface RefreshFeedbackRepository {
    public abstract val refreshState: Flow2<*>
    public abstract val surveyId: String

    public abstract suspend fun refreshFeedback(id: String): Result<SurveyResultEntity>
}
