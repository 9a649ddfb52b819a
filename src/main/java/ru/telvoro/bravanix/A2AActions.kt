/*
 * Declares the host callbacks for showing fragments, observing state, awaiting a success screen
 * and verifying a numeric code; most results are left untyped.
 */
package ru.telvoro.bravanix

import androidx.fragment.app.g0_2
import app.coroutines2.MultiStateSuspendLambda
import bravanix.viewmodel.SuccessScreenLambda
import kotlinx.coroutines.flow.Flow

interface A2AActions {
    fun showResultFragment(
        title: String?,
        items: List<*>?
    ): g0_2?

    fun observeState(): Flow<*>
    fun showFragment(
        title: String?,
        items: List<*>?
    ): g0_2?

    fun awaitSuccess(lambda: SuccessScreenLambda?): Any?

    fun verifyCode(code: Int, lambda: MultiStateSuspendLambda?): Any?
}
