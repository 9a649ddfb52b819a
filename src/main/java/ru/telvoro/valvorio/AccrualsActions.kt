package ru.telvoro.valvorio

/**
 * Declares a suspending accrual load and a non-suspending refresh that can be called outside
 * coroutines.
 */
interface AccrualsActions {
    suspend fun loadAccruals()
    fun refreshAccruals()
}
