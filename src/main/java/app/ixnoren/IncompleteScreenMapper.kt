/*
 * Builds the details screen for an incomplete transaction. Unlike the default layout, it has no
 * logo model and may hide the amount. It also turns off the calendar action for subtypes in
 * TransactionOperationSubtype.c2cGroup. The active operation's description is added as an extra
 * cell, and the list is wrapped in IncompleteScreen.
 */
package app.ixnoren

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import app.producthistory.StringIds

class IncompleteScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        from as TransactionEntity
        val models = mutableListOf<TransactionDetailsModel>()
        models.add(mapCommon.createDateModel(from.date))
        models.add(
            mapCommon.createTextModel(
                amount = from.title,
                isOffsetVisible = false,
                status = from.status
            )
        )
        mapCommon.mapDetails(from)?.let(models::add)

        // The amount model is skipped when the entity sets needHideIncompleteAmount; the cashback
        // model below is still considered either way.
        if (!from.needHideIncompleteAmount) {
            models.add(mapCommon.createAmountModel(from, includeCurrency = true))
        }

        mapCommon.createCashbackModel(from)?.let(models::add)

        // The calendar flag stays true only if it was already true and the subtype is outside
        // c2cGroup. For example, a c2cGroup subtype with isCalendarView true ends up false. Every
        // other flag is copied unchanged.
        mapCommon.createSpecificationInfo(from)
            ?.let { specificationInfo ->
                models.add(
                    mapCommon.createActionsModel(
                        operationId = from.activeOperation?.id ?: 0L,
                        operationUuid = from.activeOperation?.uuid.orEmpty(),
                        actionsConfig = specificationInfo.copy(
                            isCalendarView = !TransactionOperationSubtype.c2cGroup
                                .contains(from.operationSubtype) && specificationInfo.isCalendarView
                        )
                    )
                )
            }

        // Unlike the payment service mapper, this one still produces the cell for a blank but
        // non-null description.
        val incompleteTaxInfoCell = from.activeOperation?.description?.let { description ->
            mapCommon.createTextCell(
                title = StringIds.transactiondetails_v3_cell_default_title,
                text = description,
                isCopy = false
            )
        }

        models.addAll(
            mapCommon.mapCells(
                entity = from,
                additionalCells = listOfNotNull(incompleteTaxInfoCell)
            )
        )

        return TransactionDetailsScreenModel.IncompleteScreen(models)
    }
}
