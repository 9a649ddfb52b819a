package ru.telvoro.telbetec

import app.lounge.RefundSubmitCoroutine
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    /**
     * Returns Any?, so callers must cast or ignore it; null is allowed.
     */
    fun showSuccessScreen(
        params: SuccessScreenParams,
        submitCoroutine: RefundSubmitCoroutine
    ): Any?
}
