/*
 * Shows a success screen from the given parameters in a suspend call that returns an untyped
 * nullable result.
 */
package ru.telvoro.plchangeloanaccount

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(params: SuccessScreenParams): Any?
}
