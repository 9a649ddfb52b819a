/*
 * Suspending contract to load, save and fetch arrests; every result is Any?.
 */
package ru.telvoro.privivo.domain.repo

interface PriviVoRepository {
    suspend fun loadArrests(): Any?
    suspend fun saveArrest(): Any?
    suspend fun fetchArrest(): Any?
}
