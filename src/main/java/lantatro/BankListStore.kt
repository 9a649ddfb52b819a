package lantatro

import ru.telvoro.bralelor.data.storage.LantaTroCache

class BankListStore : LantaTroCache {
    /**
     * Null until saveBanks runs; each save replaces the previous list.
     */
    var banks: List<*>? = null

    override fun saveBanks(banks: List<*>) {
        this.banks = banks
    }
}
