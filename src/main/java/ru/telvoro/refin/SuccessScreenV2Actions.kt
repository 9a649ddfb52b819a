/*
 * Suspending contract that shows a success screen from SuccessScreenParams.
 */
package ru.telvoro.refin

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
