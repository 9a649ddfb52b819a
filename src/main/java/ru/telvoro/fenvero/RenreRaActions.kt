/*
 * Declares a suspending loader with an untyped nullable result, and opening a safe box by integer
 * id.
 */
package ru.telvoro.fenvero

interface RenreRaActions {
    suspend fun loadRenreRa(): Any?
    fun openSafeBox(safeBoxId: Int)
}
