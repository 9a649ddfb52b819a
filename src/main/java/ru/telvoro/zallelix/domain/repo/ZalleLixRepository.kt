/*
 * Contract for category and settings data: synchronous get and save of category lists, suspending
 * fetch, notification and refresh calls with untyped results, a settings flow, and a synchronous
 * calculator setting read.
 */
package ru.telvoro.zallelix.domain.repo

import app.flow.IndexedFlow
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity

interface ZalleLixRepository {
    fun getCategories(): List<CashbackCategoryEntity>

    fun saveCategories(categories: List<CashbackCategoryEntity>)

    suspend fun fetchCategories(): Any?

    suspend fun setNotificationsEnabled(enable: Boolean): Any?

    fun getSettingsFlow(): IndexedFlow

    fun getCalculatorSetting(): CalculatorSettingEntity

    suspend fun refreshSettings(): Any?
}
