/*
 * Contract for getting quick action buttons: two suspending calls that return a Result, plus a
 * plain synchronous getActions.
 */
package ru.telvoro.quickactions.domain.repo

import ru.telvoro.quickactions.domain.entity.QuickActionButton

public interface QuickActionsRepository {
    public suspend fun loadActions(): Result<List<QuickActionButton>>
    public suspend fun refreshActions(): Result<List<QuickActionButton>>
    public fun getActions(): List<QuickActionButton>
}
