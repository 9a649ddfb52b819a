/*
 * Suspending contract that shows a success screen from SuccessScreenParams and returns Any.
 */
package ru.telvoro.ralrator

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
        suspend fun showSuccessScreen(params: SuccessScreenParams): Any

}
