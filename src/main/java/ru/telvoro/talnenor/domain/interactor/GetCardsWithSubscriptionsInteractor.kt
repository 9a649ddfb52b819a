package ru.telvoro.talnenor.domain.interactor

/**
 * Returns Any? and may be null, so callers check its type before use.
 */
interface GetCardsWithSubscriptionsInteractor {

    /**
     * Получить карты, у которых есть подписка на уведомления о транзакциях
     */
    suspend fun getCardsWithSubscriptions(): Any?
}
