/*
 * Declares the conversion of loaded cashback data into screen state, given the user's
 * authorization flag.
 */
package ru.telvoro.melrinex.presentation.mapper

import ru.telvoro.melrinex.domain.entity.CashbackDataEntity
import app.cashback.state.CashbackScreenState

interface CashbackMapper {

    fun mapCashbackData(data: CashbackDataEntity, isAuthorized: Boolean): CashbackScreenState

}
