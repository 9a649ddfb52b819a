/*
 * A public interface, unlike its internal siblings, with a fetch and an update keyed by an Int
 * safe box id.
 */
package ru.telvoro.mainproductscache

interface RenreRaActions {
    suspend fun fetchRenreRa(): Result<Unit>
    suspend fun updateRenreRa(safeBoxId: Int, productFlag: Boolean): Result<Unit>
}
