/*
 * Holds two bank lists keyed by BankId in insertion-ordered maps whose storage is delegated to
 * SessionCache. The save methods replace a whole list, and the getters return snapshot copies.
 */
package app.operationpath

import ru.telvoro.valnodexV2.data.storage.BankCache
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId

internal class BankCacheImpl(cache: SessionCache) : BankCache {
    /**
     * The lambda supplies an empty LinkedHashMap as the initial value.
     */
    private val sbpPopularMap: LinkedHashMap<BankId, BankEntity> by cache {
        linkedMapOf()
    }
    private val banksMap: LinkedHashMap<BankId, BankEntity> by cache {
        linkedMapOf()
    }

    override fun getBanks(): List<BankEntity> = sbpPopularMap.values.toList()

    override fun getBankIds(): List<BankEntity> = banksMap.values.toList()

    override fun saveBanks(banks: ArrayList<BankEntity>) {
        fillMapById(banksMap, banks)
    }

    override fun saveBankIds(banks: List<BankEntity>) {
        fillMapById(sbpPopularMap, banks)
    }

    /**
     * Dropping the id from both maps hides the selected bank from both getters.
     */
    override fun setSelectedBank(bankId: BankId) {
        sbpPopularMap.remove(bankId)
        banksMap.remove(bankId)
    }

    /**
     * On a duplicate id the last entity wins but keeps the first one's position: [A(1), B(2),
     * C(1)] gives 1→C, 2→B.
     */
    private fun fillMapById(map: LinkedHashMap<BankId, BankEntity>, list: List<BankEntity>) {
        map.clear()
        val newMap = list.associateBy { bank -> bank.id }
        map.putAll(newMap)
    }
}
