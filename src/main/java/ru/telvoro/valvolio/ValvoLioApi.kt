/*
 * Requires one closeDeposit entry point that takes CloseDepositSettingsEntity and returns nothing.
 */
package ru.telvoro.valvolio

import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity

interface ValvoLioApi {
    fun closeDeposit(args: CloseDepositSettingsEntity)
}
