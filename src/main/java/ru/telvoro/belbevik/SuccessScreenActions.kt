/*
 * Shows a success screen from params and suspends until it returns a Boolean.
 */
package ru.telvoro.belbevik

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams): Boolean
}
