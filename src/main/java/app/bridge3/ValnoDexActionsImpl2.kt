/*
 * Forwards phone-transfer actions to two APIs: starting and repeating a transfer go to the
 * ValnoDex api from TransferServices, while confirming, observing and clearing a repeat go to the
 * repeat api from MediatorImpl2. The class holds no state, and repeatPhoneTransfer copies a
 * RepeatEntity into a ValnoDexRepeatEntity before handing it on.
 */
package app.bridge3

import app.flow.IndexedFlow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.ValnoDexActions
import ru.telvoro.brimemex.domain.entity.RepeatEntity
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.domain.entity.ValnoDexRepeatEntity

class ValnoDexActionsImpl2 : ValnoDexActions {
    override fun valnoDex(account: Account, phone: String, entryPoint: String) {
        // startTransfer takes entryPoint first and the account last, the reverse of this method's
        // order, with the account wrapped in an Option.
        TransferServices.getValnoDexApi().startTransfer(
            entryPoint,
            phone,
            if (account == null) Option.None else Option.Some(account),
        )
    }

    override suspend fun confirmPhoneTransfer(confirmed: Boolean) {
        MediatorImpl2.getRepeatApi().confirmRepeat(confirmed)
    }

    override val phoneTransferFlow: IndexedFlow get() {
        // Each read of this property builds a new IndexedFlow over the repeat flow, with the fixed
        // value 26.
        return IndexedFlow(MediatorImpl2.getRepeatApi().getRepeatFlow(), 26)
    }

    override fun repeatPhoneTransfer(entity: RepeatEntity) {
        // Fields are passed by position, so their order must follow the
        // ValnoDexRepeatEntity constructor. Swapping two fields of the same type would
        // still compile.
        val repeatEntity = ValnoDexRepeatEntity(
            entity.bankId,
            entity.phoneNumber,
            entity.amount,
            entity.entryPoint,
            entity.message,
            entity.sourceAccountShortCba,
        )
        TransferServices.getValnoDexApi().repeatTransfer(repeatEntity)
    }

    override fun clearPhoneTransfer() {
        MediatorImpl2.getRepeatApi().clearRepeat()
    }
}
