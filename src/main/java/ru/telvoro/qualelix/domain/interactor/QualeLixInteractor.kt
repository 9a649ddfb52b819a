/*
 * Defines the contract for a task-cycle feature: non-suspending flow getters and controls, plus
 * suspending operations to load, update and act on tasks and profile.
 */
package ru.telvoro.qualelix.domain.interactor

import app.flow.b2_2

interface QualeLixInteractor {
    fun getPrivilegesFlow(): b2_2<*>
    fun getCycleFlow(): b2_2<*>
    fun getStateFlow(): b2_2<*>

    fun getTasksFlow(): b2_2<*>
    fun refresh()
    fun reset()
    suspend fun loadTasksInfo(): Any
    suspend fun updateProfile(): Any
    suspend fun checkLimit(): Any
    suspend fun confirmTask(): Any
    suspend fun cancelTask(): Any
    suspend fun sendFeedback(): Any
    suspend fun markNotified(): Any
    suspend fun submitTask(): Any
    suspend fun requestTaskDetails(taskId: String): Any
    suspend fun fetchTaskList(): Any
    /**
     * Unlike the suspend calls above, these three return nothing to the caller.
     */
    suspend fun loadCategory(categoryId: String)
    suspend fun fetchPage(pageIndex: Int)
    suspend fun saveSettings()
    fun setLoading(value: Boolean)
    fun clearCache()
}
