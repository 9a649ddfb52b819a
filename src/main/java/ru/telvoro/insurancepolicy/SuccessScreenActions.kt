/*
 * Suspending call to show a success screen, plus a stream of success state.
 */
package ru.telvoro.insurancepolicy

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    val successState: Flow<Any>
}
