package ru.telvoro.loanrepayment

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import successscreen.SuccessScreenClickListener

/**
 * The click listener may be null. The result is typed Any and is opaque to callers.
 */
interface SuccessScreenActions {

    fun showSuccessScreen(
        params: SuccessScreenParams,
        clickListener: SuccessScreenClickListener?
    ): Any

}
