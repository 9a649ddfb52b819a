package ru.telvoro.zenlator

/**
 * Интерфейс для открытия сберегательного счета
 */
interface OpenSavingProductActions {
    /**
     * Перейти на экран открытия сберегательного счета
     */
    fun openSavingProduct()
}
