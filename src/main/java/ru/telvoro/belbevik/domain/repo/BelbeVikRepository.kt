/*
 * Repository contract for registration data. Card info and client each have a synchronous cache
 * method and a getter. The client also has a suspending save. It also saves an active operation
 * and an agreement, and loads or clears registration data.
 */
package ru.telvoro.belbevik.domain.repo

import ru.telvoro.belbevik.domain.entity.ActiveOperationEntity
import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity

interface BelbeVikRepository {
    /**
     * Not suspending, unlike saveClient.
     */
    fun cacheCardInfo(cardInfoEntity: CardInfoEntity)

    suspend fun loadRegistrationData()

    /**
     * Метод сохраняет активную операцию
     * */
    suspend fun saveActiveOperation(operation: ActiveOperationEntity)

    suspend fun saveClient(client: ClientEntity)

    fun cacheClient(client: ClientEntity)

    /**
     * Метод сохраняет соглашение и возвращает его текст
     * */
    suspend fun saveAgreement(agreement: AgreementEntity): String?

    fun getClient(): ClientEntity

    /**
     * Declared non-null here, while AgreementInteractor.getCardInfo returns a nullable value.
     */
    fun getCardInfo(): CardInfoEntity

    suspend fun clearRegistrationData()
}
