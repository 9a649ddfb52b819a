/*
 * Declares a suspending load that takes SuccessScreenParams and returns an untyped result.
 */
package ru.telvoro.syridor

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun loadSuccessScreen(params: SuccessScreenParams): Any
}
