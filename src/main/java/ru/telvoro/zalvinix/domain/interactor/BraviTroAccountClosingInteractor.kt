package ru.telvoro.zalvinix.domain.interactor

import ru.telvoro.zalvinix.domain.entity.TargetStatus

/**
 * Both calls return untyped Any?, so callers check the runtime type and handle null.
 */
interface BraviTroAccountClosingInteractor {

    /**
     * Мобильное создание заявки на закрытие по цифровому кошельку
     */
    suspend fun closeAccount(
        accountId: String,
        targetStatus: TargetStatus,
    ): Any?

    /**
     * Статус заяки на закрытие по цифровому кошельку
     */
    suspend fun getClosingStatus(accountId: String): Any?
}
