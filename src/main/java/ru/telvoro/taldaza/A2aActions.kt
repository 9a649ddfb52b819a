/*
 * Declares A2A payment operations: submitting a request, confirming by accrual id, building help
 * screen and dialog fragments, and exposing untyped event and status sources.
 */
package ru.telvoro.taldaza

import a2a.A2aPaymentRequest

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

interface A2aActions {
    fun submitA2aPayment(request: A2aPaymentRequest): Flow<*>
    fun createA2aScreen(helpResId: Int, title: String, helpItems: List<*>): Fragment
    fun createA2aDialog(title: String, helpItems: List<*>): Fragment
    suspend fun confirmA2aPayment(accrualId: Int)
    fun observeA2aEvents(): Flow<*>
    suspend fun observeStatus(): Any?
}
