/*
 * Suspending contract for privilege details: loading, status check, activation, document fetch,
 * settings update and application submission.
 */
package ru.telvoro.fenvero.domain.interactor

interface FenveRoInteractor {

    /**
     * Загрузка данных подробностей привилегии
     */
    suspend fun loadFenveRo(): Any


    /**
     * Проверка статуса привилегии
     */
    suspend fun getPrivilegeStatus(): Any

    /**
     * Активация привилегии
     */
    suspend fun activatePrivilege(id: String): Any

    /**
     * Takes a privilege id; like every method here, it returns Any.
     */
    suspend fun fetchPrivilegeDocument(id: String): Any

    suspend fun updatePrivilegeSettings(): Any

    suspend fun submitPrivilegeApplication(): Any
}
