/*
 * Declares a suspending fetch that returns a list of privilege entities.
 */
package ru.telvoro.pelveto.domain.repo

import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity

interface PelveToRepository {
    suspend fun fetchPrivileges(): List<PrivilegeItemEntity>
}
