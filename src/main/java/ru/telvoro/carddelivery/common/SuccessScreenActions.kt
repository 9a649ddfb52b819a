/*
 * Suspending call that shows a success screen described by SuccessScreenParams; the caller resumes
 * after it returns.
 */
package ru.telvoro.carddelivery.common

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreenSuspend(params: SuccessScreenParams)
}
