/*
 * Stores search recommendations and predictions in session memory, and keeps the entry point type
 * in an instance field. The save and get overrides only assign or read the private properties, and
 * those properties' custom accessors do the storage work. Each entry's key comes from
 * PropertyKeys.keyOf, built from this instance and the property reference.
 */
package session.search

import app.bundle.BundleFactory as PropertyKeys
import app.session.SessionMemory
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.entity.PredictionsEntity
import ru.telvoro.search.domain.entity.RecommendationsEntity

class SessionSearchDataStorage(sessionMemory: SessionMemory) : SearchDataStorage {

    // Entries live in the session memory under a key built from this storage and the property.
    // A null value removes the stored entry.
    @get:JvmName("readRecommendations")
    private var recommendations: RecommendationsEntity?
        get() = recommendationsStore.get(PropertyKeys.keyOf(this, ::recommendations)) as RecommendationsEntity?
        set(value) {
            // The key is rebuilt on every write rather than cached.
            val key = PropertyKeys.keyOf(this, ::recommendations)
            if (value == null) {
                recommendationsStore.remove(key)
                return
            }
            // put takes the value first and the key second.
            recommendationsStore.put(value, key)
        }

    /**
     * Renaming the generated private getter keeps it from clashing on the JVM with the
     * getPredictions() override; recommendations does the same.
     */
    @get:JvmName("readPredictions")
    private var predictions: PredictionsEntity?
        get() = predictionsStore.get(PropertyKeys.keyOf(this, ::predictions)) as PredictionsEntity?
        set(value) {
            val key = PropertyKeys.keyOf(this, ::predictions)
            if (value == null) {
                predictionsStore.remove(key)
                return
            }
            predictionsStore.put(value, key)
        }
    /**
     * The entry point is not written to session memory, so it lasts only as long as this instance.
     */
    private var entryPointType: SearchEntryPointType? = null
    /**
     * Both stores are the same session memory object, so the two entries differ only by key. The
     * stores are declared after the properties. This works because the accessors read them only
     * when called, after construction.
     */
    private val recommendationsStore = sessionMemory
    private val predictionsStore = sessionMemory

    override fun saveRecommendations(entity: RecommendationsEntity?) {
        recommendations = entity
    }

    override fun saveEntryPoint(type: SearchEntryPointType?) {
        entryPointType = type
    }

    override fun getRecommendations(): RecommendationsEntity? = recommendations

    override fun getPredictions(): PredictionsEntity? = predictions

    override fun savePredictions(entity: PredictionsEntity?) {
        predictions = entity
    }

    override fun getEntryPoint(): SearchEntryPointType? = entryPointType
}
