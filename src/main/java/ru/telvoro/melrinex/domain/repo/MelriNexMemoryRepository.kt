/*
 * Sets and gets one advantages entity; the non-null getter must return a value even before any
 * set.
 */
package ru.telvoro.melrinex.domain.repo

import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity

interface MelriNexMemoryRepository {
    fun setCashbackAdvantages(entity: CashbackAdvantagesResponseEntity)
    fun getCashbackAdvantages() : CashbackAdvantagesResponseEntity
}
