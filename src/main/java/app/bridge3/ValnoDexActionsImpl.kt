/*
 * Turns a ValnoDexRepeatEntity into one of two open models and passes it to the ValnoDex API's
 * openTransfer. Both methods copy fields straight from the entity and keep no state.
 */
package app.bridge3

import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.dorlevan.ValnoDexActions
import ru.telvoro.dorlevan.domain.entity.ValnoDexRepeatEntity

class ValnoDexActionsImpl : ValnoDexActions {

    override fun openValnoDexRepeat(entity: ValnoDexRepeatEntity) {
        // RepeatOrTemplate carries the entity's message, and sourceAccountShortCba fills
        // sourceAccountCba.
        val params = ValnoDexOpenModel.Repeat.RepeatOrTemplate(
            bankId = entity.bankId,
            phoneNumber = entity.phoneNumber,
            amount = entity.amount,
            message = entity.message,
            sourceAccountCba = entity.sourceAccountShortCba,
            entryPoint = entity.entryPoint
        )

        TransferServices.getValnoDexApi().openTransfer(params)
    }

    override fun repeatValnoDex(entity: ValnoDexRepeatEntity) {
        // Refund takes the same fields as openValnoDexRepeat except message, which this model does
        // not carry.
        val params = ValnoDexOpenModel.Repeat.Refund(
            bankId = entity.bankId,
            phoneNumber = entity.phoneNumber,
            amount = entity.amount,
            sourceAccountCba = entity.sourceAccountShortCba,
            entryPoint = entity.entryPoint
        )

        TransferServices.getValnoDexApi().openTransfer(params)
    }
}
