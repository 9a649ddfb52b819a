/*
 * Keeps feedback survey entities, keyed by name, in session memory through a delegated property.
 * Removing an entry copies the map, drops the key and writes the copy back.
 */
package feedback.storage

import ru.telvoro.feedback.domain.entity.SurveyEntity
import ru.telvoro.feedback.infrastructure.datastorage.FeedbackDataStorage

import session.SessionMemory

internal class FeedbackSurveyStorage(private val sessionMemory: SessionMemory) : FeedbackDataStorage {

    // kept in the session memory under a key derived from this property; null removes it
    private var surveys: Map<String, SurveyEntity>? by sessionMemory

    override fun getEntries(): Map<String, SurveyEntity>? = surveys

    override fun removeEntry(entityName: String) {
        val surveys = getEntries()
        // With nothing stored, the safe calls leave eventMap null and null is saved again. An
        // unknown name leaves the contents unchanged but still rewrites them.
        val eventMap = surveys?.toMutableMap().apply {
            this?.remove(entityName)
        }
        saveEntries(eventMap)
    }

    override fun saveEntries(mapEntries: Map<String, SurveyEntity>?) {
        surveys = mapEntries
    }
}
