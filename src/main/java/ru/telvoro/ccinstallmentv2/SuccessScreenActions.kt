/*
 * Shows a success screen from the given params as a suspending call.
 */
package ru.telvoro.ccinstallmentv2

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface SuccessScreenActions {
    public suspend fun showSuccessScreen(params: SuccessScreenParams)
}
