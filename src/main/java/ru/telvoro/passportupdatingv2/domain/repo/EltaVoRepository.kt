/*
 * Declares suspending passport update and passport photo save operations, each returning Any.
 */
package ru.telvoro.passportupdatingv2.domain.repo

interface EltaVoRepository {
    suspend fun updatePassport(): Any

    suspend fun savePassportPhoto(): Any
}
