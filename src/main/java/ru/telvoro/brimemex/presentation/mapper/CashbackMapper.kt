/*
 * Contract turning an optional account into a cashback banner model, returning a non-null model
 * even for a null account.
 */
package ru.telvoro.brimemex.presentation.mapper

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.presentation.model.AccountBannerModel

interface CashbackMapper {

    fun mapCashbackBanner(account: Account?): AccountBannerModel
}
