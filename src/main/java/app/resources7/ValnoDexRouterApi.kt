/*
 * Implements ValnoDexApi by forwarding each call to the Router, which is resolved by invoking the
 * dependency reference and casting on every call. openTransfer passes no contact, repeatTransfer
 * rebuilds a RepeatModel from the repeat entity, openBelnoLor forwards its arguments unchanged,
 * and openByPhone opens the confirmation screen.
 */
package app.resources7

import app.actions.DependencyPropertyRef
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.ValnoDexApi
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexRepeatEntity
import ru.telvoro.valnodexV2.presentation.model.RepeatModel
import ru.telvoro.valnodexV2.presentation.navigation.Router

class ValnoDexRouterApi(private val router: DependencyPropertyRef) :
    ValnoDexApi {

    override fun openTransfer(openModel: ValnoDexOpenModel) {
        (router.invoke() as Router).openTransferWithContact(openModel, null)
    }

    override fun repeatTransfer(entity: ValnoDexRepeatEntity) {
        (router.invoke() as Router).openRepeatTransfer(
            entryPoint = entity.entryPoint,
            model = RepeatModel(
                bankId = entity.bankId,
                phoneNumber = entity.phoneNumber,
                amount = entity.amount,
                message = entity.message,
                entity.sourceAccountShortCba
            )
        )
    }

    override fun openBelnoLor(
        openBelnoLorModel: OpenBelnoLorModel.ByRequestId,
        entryPoint: String
    ) {
        (router.invoke() as Router).openBelnoLorWithTitle(
            openBelnoLorModel = openBelnoLorModel,
            openEntryPoint = entryPoint
        )
    }

    override fun openByPhone(
        entryPoint: String?,
        phoneNumber: String?,
        selectedAccount: Option<*>
    ) {
        (router.invoke() as Router).openConfirmation(
            srcAccount = selectedAccount,
            contact = phoneNumber?.let { ContactEntity.ContactStub(it) },
            source = entryPoint
        )
    }
}
