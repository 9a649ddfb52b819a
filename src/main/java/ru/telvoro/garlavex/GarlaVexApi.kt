/*
 * Public entry to the GarlaVex screens: open them by params, by identifier type or by uin, close
 * them, or build an Intent from params and a header string.
 */
package ru.telvoro.garlavex

import android.content.Context
import android.content.Intent
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.businessmodel.accruals.IdentifierType

interface GarlaVexApi {
    fun openScreen(params: GarlaVexParams)

    fun openByIdentifier(identifierType: IdentifierType)

    fun openByUin(uin: String)

    fun close()

    fun buildIntent(
        context: Context,
        params: GarlaVexParams,
        header: String,
    ): Intent
}
