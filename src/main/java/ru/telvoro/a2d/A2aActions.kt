/*
 * Actions expected from the host for navigation, counters, limits and observing results. Both
 * navigate methods return a g0_2 value, and the Flow methods are untyped as Flow<*>, so collectors
 * must cast what they receive.
 */
package ru.telvoro.a2d

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

import params.A2aParams

interface A2aActions {

    fun navigateTo(id: Long?, title: String, items: List<*>): g0_2

    suspend fun updateCounters(count: Int, force: Boolean)

    suspend fun fetchLimits()

    fun observeResult(params: A2aParams): Flow<*>

    fun isEnabled(): Flow<*>

    fun navigateToForm(type: Int, position: Int, title: String, items: List<*>): g0_2
}
