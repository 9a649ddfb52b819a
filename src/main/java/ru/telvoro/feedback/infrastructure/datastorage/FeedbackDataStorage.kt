package ru.telvoro.feedback.infrastructure.datastorage

import ru.telvoro.feedback.domain.entity.SurveyEntity

/**
 * Stored surveys keyed by entity name; null when nothing is stored.
 */
interface FeedbackDataStorage {
    fun getEntries(): Map<String, SurveyEntity>?

    fun removeEntry(entityName: String)

    fun saveEntries(mapEntries: Map<String, SurveyEntity>?)
}
