package ru.telvoro.solmelin.presentation.mapper

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

/**
 * Маппер для обновления полей аккаунта отправителя в RepeatInfoEntity
 */
interface AboutAmountRepeatInfoMapper {
    /**
     * The updated entity comes back as the return value; keep it rather than relying on the
     * argument.
     */
    fun applyAboutAmount(
        entity: RepeatInfoEntity?,
        aboutAmount: AboutAmountModel,
    ): RepeatInfoEntity
}
