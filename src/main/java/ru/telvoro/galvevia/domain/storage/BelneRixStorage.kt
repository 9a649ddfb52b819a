package ru.telvoro.galvevia.domain.storage

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Кэш для информации о продуктах
 */
interface BelneRixStorage {
    /**
     * Получить информацию о продуктах
     */
    fun getBelneRix(): ArrayList<CreditCardProductEntity>?

    /**
     * Сохранить информацию о продуктах
     */
    fun saveBelneRix(belneRix: List<CreditCardProductEntity>)
}
