package ru.telvoro.lansaria.domain.repo

import ru.telvoro.lansaria.domain.entity.FormAddressEntity

/**
 * Address suggestions for the form.
 */
interface DadataRepository {
    suspend fun searchAddresses(query: String): List<FormAddressEntity>
}
