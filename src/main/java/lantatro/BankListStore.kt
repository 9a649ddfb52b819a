/*
 * Keeps the most recently saved bank list in memory; it stays null until saveBanks is called.
 */
package lantatro

import ru.telvoro.bralelor.data.storage.LantaTroCache
import ru.telvoro.bralelor.domain.entity.BankEntity

class BankListStore : LantaTroCache {
    var banks: List<BankEntity>? = null

    override fun saveBanks(banks: List<BankEntity>) {
        this.banks = banks
    }
}
