/*
 * Declares app actions: a suspending call that shows a success screen, and a call that finishes
 * the flow.
 */
package ru.telvoro.gartero

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface AppActions {
    suspend fun showSuccessScreen(screenParams: SuccessScreenParams)
    fun finishFlow()
}
