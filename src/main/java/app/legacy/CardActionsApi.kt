/*
 * Implements LegacyApi card actions by invoking each ModuleGetterReference at call time and
 * casting the result to the collaborator it needs. showInformationCard opens card details through
 * the router, using the card's own typeId. openOperationDetails first has the converter parse the
 * raw payload for the operation type, then asks the router to open an operation repeat.
 */
package app.legacy

import app.di.factory2.ModuleGetterReference
import app.operations.CardActionsRouter
import app.operations.DisplayMode
import app.transfer.TransferPayloadParser
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType

class CardActionsApi(
    val router: ModuleGetterReference,
    val cardInfoFunc: ModuleGetterReference,
    networkApi: ModuleGetterReference,
    val dlSendFeedback: ModuleGetterReference,
    val converter: ModuleGetterReference,
    val compositeCookieJar: ModuleGetterReference,
) : LegacyApi {

    override fun showInformationCard(
        card: Card,
        informationCardButtonType: InformationCardButtonType,
        highlight: Boolean,
        entryPoint: String,
    ) {
        (router() as CardActionsRouter).openCardDetails(card, card.typeId, entryPoint, informationCardButtonType, highlight)
    }

    fun openOperationDetails(
        operationTypeId: Int,
        rawPayload: String,
        displayMode: DisplayMode,
        arg: String,
    ) {
        // A null parse result throws NullPointerException at the !! and the router is never
        // called.
        val payload2 = (converter() as TransferPayloadParser).parsePayload(
            OperationType.getById(operationTypeId),
            rawPayload,
        )
        (router() as CardActionsRouter).openOperationRepeat(operationTypeId, payload2!!, displayMode, arg)
    }
}
