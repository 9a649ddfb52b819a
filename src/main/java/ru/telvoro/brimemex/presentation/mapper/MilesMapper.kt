/*
 * Contract mapping an optional account to a banner model via mapDalraRix, always non-null.
 */
package ru.telvoro.brimemex.presentation.mapper

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.presentation.model.AccountBannerModel

interface MilesMapper {

    fun mapDalraRix(account: Account?): AccountBannerModel
}
