/*
 * Suspending store that loads all saved survey results and saves one, each wrapped in Result.
 */
package ru.telvoro.feedback.domain.repo

import ru.telvoro.feedback.domain.entity.SurveyResultEntity

interface FeedbackRepository {
    public abstract suspend fun getSurveyResults(): Result<List<SurveyResultEntity>>

    public abstract suspend fun saveSurveyResult(surveyResult: SurveyResultEntity): Result<Unit>
}
