/*
 * Keeps step values in two concurrent maps, raw and field, and moves an id between them: saveStep
 * puts the value in the field map and drops it from the raw map, and updateStep does the reverse.
 */
package app.storage4

import java.util.concurrent.ConcurrentHashMap

import ru.telvoro.a2d.data.memory.A2DStepsLocalDataSet

internal class InMemoryStepsDataSet : A2DStepsLocalDataSet {

    private val _fieldData = ConcurrentHashMap<String, Any>()

    /**
     * Refers to the same map instance as the private field, so callers mutate the stored data
     * directly.
     */
    val fieldData: ConcurrentHashMap<String, Any> = _fieldData

    private val _rawData = ConcurrentHashMap<String, Any>()

    val rawData: ConcurrentHashMap<String, Any> = _rawData

    // restoreSteps takes the scheme steps first: they go to rawData, the cached ones to fieldData.
    override fun getSteps(): ConcurrentHashMap<String, Any> = rawData

    override fun getCachedSteps(): ConcurrentHashMap<String, Any> = fieldData

    override fun clearSteps() {
        _fieldData.clear()
        _rawData.clear()
    }

    override fun restoreSteps(
        lastReceivedRawData: Map<String, Any>,
        lastReceivedFieldData: Map<String, Any>
    ) {
        // Restoring merges into existing entries without clearing, so an id present in both inputs
        // ends up in both maps.
        _rawData.putAll(lastReceivedRawData)
        if (lastReceivedFieldData.isNotEmpty()) {
            _fieldData.putAll(lastReceivedFieldData)
        }
    }

    override fun saveStep(value: Any, id: String) {
        _rawData -= id
        _fieldData[id] = value
    }

    override fun updateStep(value: Any, id: String) {
        _fieldData -= id
        _rawData[id] = value
    }

}
