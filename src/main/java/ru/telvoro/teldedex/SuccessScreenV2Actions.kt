/*
 * A suspending call that shows a success screen described by SuccessScreenParams.
 */
package ru.telvoro.teldedex

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
