/*
 * Converts a BankListEntity into a TopBanksModel, with withSearch passed as a flag alongside the
 * list.
 */
package ru.telvoro.valnodexV2.presentation.mapper

import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.presentation.model.TopBanksModel

interface BankListEntityToBanksMapper {
    fun map(bankList: BankListEntity, withSearch: Boolean): TopBanksModel
}
