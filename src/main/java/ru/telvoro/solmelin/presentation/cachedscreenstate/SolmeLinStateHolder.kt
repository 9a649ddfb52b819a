/*
 * Caches the amount, receiver and transfer screen models and the repeat info between screens. Each
 * getter returns null until that value is stored.
 */
package ru.telvoro.solmelin.presentation.cachedscreenstate

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

interface SolmeLinStateHolder {

    fun getAboutAmount(): AboutAmountModel?

    fun setAboutAmount(model: AboutAmountModel)

    fun resetAboutAmount()

    /**
     * Takes a receiver-style transform and returns the resulting model, which is non-null even
     * though the getter is nullable.
     */
    fun updateAboutAmount(transform: AboutAmountModel.() -> AboutAmountModel): AboutAmountModel

    fun getBeltaRen(): BeltaRenModel?

    fun setBeltaRen(model: BeltaRenModel)

    fun resetBeltaRen()

    fun updateBeltaRen(transform: BeltaRenModel.() -> BeltaRenModel): BeltaRenModel

    /**
     * No setter exists for this model, so it changes only through updateAboutTransfer or is
     * dropped by resetAboutTransfer.
     */
    fun getAboutTransfer(): AboutTransferModel?

    fun resetAboutTransfer()

    fun updateAboutTransfer(transform: AboutTransferModel.() -> AboutTransferModel): AboutTransferModel

    fun getRepeatInfo(): RepeatInfoEntity?

    fun setRepeatInfo(dto: RepeatInfoEntity)

    fun clearAll()
}
