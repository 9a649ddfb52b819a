/*
 * Stores draft data and draft input data through properties delegated to SessionMemory; the
 * getters and setters only read and write those delegated properties.
 */
package productorder

import ru.telvoro.talsara.data.storage.DraftDataStorage
import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import session.SessionMemory

internal class DraftDataSessionStorage(private val sessionMemory: SessionMemory) : DraftDataStorage {

    /**
     * The JvmName overrides rename the generated accessors so they do not clash on the JVM with
     * the interface methods getDraftData and setDraftData.
     */
    @get:JvmName("draftDataValue") @set:JvmName("draftDataValue")
    private var draftData: DraftDataEntity? by sessionMemory

    @get:JvmName("draftInputDataValue") @set:JvmName("draftInputDataValue")
    private var draftInputData: DraftInputDataEntity? by sessionMemory

    override fun setDraftInputData(data: DraftInputDataEntity) {
        draftInputData = data
    }

    override fun getDraftData(): DraftDataEntity? = draftData

    override fun getDraftInputData(): DraftInputDataEntity? = draftInputData

    override fun setDraftData(data: DraftDataEntity) {
        draftData = data
    }
}
