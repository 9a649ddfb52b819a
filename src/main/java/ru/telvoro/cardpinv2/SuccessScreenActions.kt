/*
 * Suspending contract that opens a success screen from SuccessScreenParams.
 */
package ru.telvoro.cardpinv2

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

   suspend fun openSuccessScreen(
      successScreenParams: SuccessScreenParams
   )
}
