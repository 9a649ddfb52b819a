/*
 * Fun interface whose single method suspends and takes SuccessScreenParams.
 */
package ru.telvoro.telratec

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

fun interface SuccessScreenV2Actions {

    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams)
}
