/*
 * Single-method contract that closes a deposit from a CloseDepositSettingsEntity and returns
 * nothing.
 */
package ru.telvoro.depositdetails

import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity

interface CloseDepositActions {
    fun closeDeposit(depositSettlement: CloseDepositSettingsEntity)
}
