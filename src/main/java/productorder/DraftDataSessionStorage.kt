package productorder

import ru.telvoro.talsara.data.storage.DraftDataStorage
import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import session.SessionMemory

internal class DraftDataSessionStorage(private val sessionMemory: SessionMemory) : DraftDataStorage {

    /**
     * Both properties are delegated to sessionMemory, which holds the values; this class keeps no
     * state of its own.
     */
    private var draftData: DraftDataEntity? by sessionMemory

    private var draftInputData: DraftInputDataEntity? by sessionMemory

    override fun setDraftInputData(data: DraftInputDataEntity) {
        draftInputData = data
    }

    /**
     * Each getter returns null until its matching setter has run.
     */
    override fun getDraftData2(): DraftDataEntity? = draftData

    override fun getDraftInputData2(): DraftInputDataEntity? = draftInputData

    override fun setDraftData(data: DraftDataEntity) {
        draftData = data
    }
}
