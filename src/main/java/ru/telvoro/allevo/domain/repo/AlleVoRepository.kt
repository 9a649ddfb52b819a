/*
 * Declares two suspending tariff lookups: by lpc and gpc, or by id.
 */
package ru.telvoro.allevo.domain.repo

interface AlleVoRepository {
    suspend fun fetchTariff(lpc: String, gpc: String): Any?
    suspend fun fetchTariffById(tariffId: Long): Any?
}
