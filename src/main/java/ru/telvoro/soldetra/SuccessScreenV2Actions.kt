/*
 * Suspending contract that shows a success screen built from the given parameters.
 */
package ru.telvoro.soldetra

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {

    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
