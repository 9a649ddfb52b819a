/*
 * Declares the A2a operations: boolean flows for updates and status, suspending calls that submit
 * a request and await confirmation, and two builders that return g0_2 forms. One form is built
 * from step data and one from payment data.
 */
package ru.telvoro.a3payment

import androidx.fragment.app.g0_2
import app.amount.AmountInputCallback
import kotlinx.coroutines.flow.Flow

/** Операции А2а. */
interface A2aActions {
    fun observeUpdates(): Flow<Boolean>
    suspend fun submitRequest(): Any?
    suspend fun awaitConfirmation(type: Int, visible: Boolean): Any?
    fun observeStatus(callback: AmountInputCallback): Flow<Boolean>
    fun createStepForm(step: Int, total: Int, title: String, fields: List<*>): g0_2
    /**
     * status is nullable, and the fields are passed as a list of string-keyed maps.
     */
    fun createPaymentForm(status: Long?, otpPhone: String, fields: List<Map<String, Any>>): g0_2
}
