/*
 * Holds a transfer flow's screen state in memory: amount, receiver and transfer models plus
 * optional repeat info. The three model getters substitute a new default instance when their slot
 * is empty, and each update applies a caller's transform to that current or default model, stores
 * the result and returns it.
 */
package transferstate

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

class SolmeLinStateStore : SolmeLinStateHolder {

    /**
     * Null means unset; the getters then return a fresh default each call, so changes to it
     * persist only through a setter or update.
     */
    private var aboutAmount: AboutAmountModel? = null
    private var beltaRen: BeltaRenModel? = null
    private var aboutTransfer: AboutTransferModel? = null

    private var repeatInfo: RepeatInfoEntity? = null

    override fun getAboutAmount(): AboutAmountModel =
        aboutAmount ?: AboutAmountModel()

    override fun setAboutAmount(aboutAmountModel: AboutAmountModel) {
        aboutAmount = aboutAmountModel
    }

    override fun resetAboutAmount() {
        aboutAmount = null
    }

    override fun getBeltaRen(): BeltaRenModel =
        beltaRen ?: BeltaRenModel()

    override fun setBeltaRen(beltaRenModel: BeltaRenModel) {
        beltaRen = beltaRenModel
    }

    override fun getAboutTransfer(): AboutTransferModel =
        aboutTransfer ?: AboutTransferModel()

    override fun getRepeatInfo(): RepeatInfoEntity? = repeatInfo

    /**
     * The result is stored before requireNotNull runs, so a null result clears the slot and then
     * throws IllegalArgumentException; the other updates behave alike.
     */
    override fun updateAboutAmount(block: (AboutAmountModel) -> AboutAmountModel?): AboutAmountModel =
        requireNotNull(block(getAboutAmount()).also { aboutAmount = it })

    override fun updateBeltaRen(block: (BeltaRenModel) -> BeltaRenModel?): BeltaRenModel =
        requireNotNull(block(getBeltaRen()).also { beltaRen = it })

    override fun updateAboutTransfer(block: (AboutTransferModel) -> AboutTransferModel?): AboutTransferModel =
        requireNotNull(block(getAboutTransfer()).also { aboutTransfer = it })

    override fun setRepeatInfo(repeatInfo: RepeatInfoEntity?) {
        this.repeatInfo = repeatInfo
    }

    override fun resetAboutTransfer() {
        aboutTransfer = null
    }

    override fun resetBeltaRen() {
        beltaRen = null
    }

    override fun resetRepeatInfo() {
        repeatInfo = null
    }
}
