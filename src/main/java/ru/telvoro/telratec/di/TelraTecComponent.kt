/*
 * Defines a component contract that exposes an api and a router and builds view models from what
 * each screen needs.
 */
package ru.telvoro.telratec.di

import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.telratec.TelraTecApi
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.presentation.navigation.Router
import app.opendeposit.details.OpenDepositConfigViewModel
import app.opendeposit.details.TelraTecViewModel
import app.opendeposit.details.RalbeVanViewModel

interface TelraTecComponent {

    val api: TelraTecApi

    val router: Router

    fun createTariffFeature(tariffId: Long): TelraTecViewModel
    /**
     * Requires a DepositDetailsEntity besides the tariff id, so the details must be available
     * before creating this view model.
     */
    fun createDocumentFeature(
        tariffId: Long,
        depositDetails: DepositDetailsEntity
    ): OpenDepositConfigViewModel

    fun createAccountDetailsFeature(
        params: OpenRalbeVanParams,
        sourceAccount: String
    ): RalbeVanViewModel
}
