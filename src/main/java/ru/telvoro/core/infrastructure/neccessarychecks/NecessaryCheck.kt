/*
 * Contract for one check: runCheck produces a CheckEntity, and map turns that entity into a
 * StableBase.
 */
package ru.telvoro.core.infrastructure.neccessarychecks

import compose.stable.StableBase

interface NecessaryCheck<T : NecessaryCheck.CheckEntity> {
    interface CheckEntity

    suspend fun runCheck(): CheckEntity
    fun map(entity: CheckEntity): StableBase
}
