/*
 * Declares suspend operations over a selection of defenders keyed by String id, each wrapped in
 * Result; only getSelectedDefenders returns data.
 */
package ru.telvoro.cytelix.domain.interactor

interface GalteMexInteractor {

    suspend fun loadDefenders(): Result<Unit>

    suspend fun galteMex(id: String): Result<Unit>

    suspend fun clearSelection(): Result<Unit>

    suspend fun getSelectedDefenders(): Result<List<Any>>

    suspend fun removeDefender(id: String): Result<Unit>

}
