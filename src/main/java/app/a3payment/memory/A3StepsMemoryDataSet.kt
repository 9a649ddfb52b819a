package app.a3payment.memory

import ru.telvoro.a3payment.data.memory.A3StepsLocalDataSet
import java.util.concurrent.ConcurrentHashMap

class A3StepsMemoryDataSet : A3StepsLocalDataSet {

    /** Uses [Any] so that steps of any type can be stored by id. */
    private val storage = ConcurrentHashMap<String, Any>()

    /**
     * Saving under an existing id overwrites the earlier step.
     */
    override fun saveStep(value: Any, id: String) {
        storage[id] = value
    }

    override fun clearSteps() {
        storage.clear()
    }

    /**
     * Returns the live map, not a copy. Callers see later saves and clears, and their own writes
     * change the storage.
     */
    override val steps: ConcurrentHashMap<String, Any>
        get() = storage
}
