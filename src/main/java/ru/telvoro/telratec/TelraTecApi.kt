/*
 * Public entry points keyed by a tariff id, or by parameters plus a source.
 */
package ru.telvoro.telratec

import ru.telvoro.businessmodel.account.OpenRalbeVanParams

interface TelraTecApi {

    fun showDepositDetails(tariffId: Long)

    fun openAccountDetails(
        openAccountParams: OpenRalbeVanParams,
        source: String,
    )
}
