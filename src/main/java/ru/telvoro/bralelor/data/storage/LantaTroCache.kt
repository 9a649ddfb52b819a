package ru.telvoro.bralelor.data.storage

import ru.telvoro.bralelor.domain.entity.BankEntity

/**
 * Cache for BankEntity lists; this interface declares only the saving side.
 */
interface LantaTroCache {

    /** Метод для сохранения списка банков в кеш */
    fun saveBanks(banks: List<BankEntity>)
}
