/*
 * Declares how amount and commission data from the amount and transfer models are written into a
 * repeat-info entity.
 */
package ru.telvoro.solmelin.presentation.mapper

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

/**
 * Маппер для обновления полей сумма и комиссия в RepeatInfoEntity
 */
interface AboutTransferRepeatInfoMapper {
    /**
     * Unlike the sender and receiver mappers, entity here is non-null, so one must already exist
     * before this step.
     */
    fun applyAboutTransfer(
        entity: RepeatInfoEntity,
        aboutAmount: AboutAmountModel,
        aboutTransfer: AboutTransferModel,
    ): RepeatInfoEntity
}
