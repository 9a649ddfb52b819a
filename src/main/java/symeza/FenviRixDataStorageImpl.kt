/*
 * Exposes one boolean flag kept in session memory through a delegating adapter, which clear sets
 * and hasData reads.
 */
package symeza

import carddetails.storage.SessionStorageAdapter
import ru.telvoro.fenvirix.infrastructure.cache.FenviRixDataStorage
import session.SessionMemory

class FenviRixDataStorageImpl(
    sessionMemory: SessionMemory
) : FenviRixDataStorage {

    /**
     * Reads and writes go through SessionStorageAdapter, built with the session memory and 3.
     */
    private var isShowedBottomSheet: Boolean by SessionStorageAdapter(sessionMemory, 3)

    override fun clear() {
        // After clear, hasData reports true.
        isShowedBottomSheet = true
    }

    override fun hasData(): Boolean {
        return isShowedBottomSheet
    }
}
