/*
 * Suspending contract that opens the success screen with the given parameters.
 */
package ru.telvoro.synonia

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface AppActions {
    suspend fun openSuccessScreen(params: SuccessScreenParams)
}
