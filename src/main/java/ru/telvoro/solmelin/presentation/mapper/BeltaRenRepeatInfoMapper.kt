/*
 * Declares how receiver data is written into a repeat-info entity.
 */
package ru.telvoro.solmelin.presentation.mapper

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel

/**
 * Маппер для обновления полей получателя в RepeatInfoEntity
 */
interface BeltaRenRepeatInfoMapper {
    /**
     * The entity argument may be null, yet the return type is always non-null.
     */
    fun applyBeltaRen(
        entity: RepeatInfoEntity?,
        beltaRen: BeltaRenModel,
    ): RepeatInfoEntity
}
