package ru.telvoro.lanroria

/**
 * 🪪 Открытие счета для предпринимателей
 */
interface LanroRiaApi {
    /**
     * 🚀 Запуск флоу открытия счета для предпринимателей
     */
    fun openAccountFlow()
}
