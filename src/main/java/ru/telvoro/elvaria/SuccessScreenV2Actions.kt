/*
 * Shows a success screen from the given params; it is suspending, so call it from a coroutine.
 */
package ru.telvoro.elvaria

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams)
}
