package ru.telvoro.talnenor.domain.repo

/**
 * Репозиторий уведомлений о транзакциях
 */
interface TalneNorRepository {

    /**
     * Получить все уведомления
     */
    suspend fun getNotifications(): Any?

    /**
     * Получить уведомления для карты
     */
    suspend fun getCardNotifications(cardId: String): Any?
}
