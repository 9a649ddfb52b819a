/*
 * Suspends while showing a success screen built from params, returning a Boolean.
 */
package ru.telvoro.me2me

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams): Boolean
}
