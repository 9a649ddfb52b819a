/*
 * Builds the payment service details screen. It uses the common header sequence and passes the
 * actions block from createSpecificationInfo through unchanged. The cells from mapCells are then
 * added, along with one optional cell holding the active operation's description, and the list is
 * wrapped in PaymentServiceScreen.
 */
package app.ixnoren

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import app.producthistory.StringIds

class PaymentServiceScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        // The cast throws for any other input, null included, so only a TransactionEntity can be
        // mapped.
        from as TransactionEntity
        val models = mutableListOf<TransactionDetailsModel>()
        models.add(mapCommon.createDateModel(from.date))
        models.add(mapCommon.createLogoModel(from))
        models.add(
            mapCommon.createTextModel(
                amount = from.title,
                isOffsetVisible = false,
                status = from.status
            )
        )
        mapCommon.mapDetails(from)?.let(models::add)
        models.add(mapCommon.createAmountModel(from, includeCurrency = true))
        mapCommon.createCashbackModel(from)?.let(models::add)

        // The actions model appears only when createSpecificationInfo returns a config. A missing
        // active operation gives id 0 and an empty uuid.
        mapCommon.createSpecificationInfo(from)
            ?.let { specificationInfo ->
                models.add(
                    mapCommon.createActionsModel(
                        operationId = from.activeOperation?.id ?: 0L,
                        operationUuid = from.activeOperation?.uuid.orEmpty(),
                        actionsConfig = specificationInfo
                    )
                )
            }
        val activeOperationDescription = from.activeOperation?.description
        // A null, empty or whitespace-only description gives no cell, so listOfNotNull below
        // passes an empty list. The isNullOrBlank check also smart-casts the description to
        // non-null for text.
        val additionalCell =
            if (!activeOperationDescription.isNullOrBlank()) {
                mapCommon.createTextCell(
                    title = StringIds.transactiondetails_v3_cell_default_title,
                    text = activeOperationDescription,
                    isCopy = false
                )
            } else {
                null
            }

        models.addAll(
            mapCommon.mapCells(
                entity = from,
                additionalCells = listOfNotNull(additionalCell)
            )
        )

        return TransactionDetailsScreenModel.PaymentServiceScreen(models)
    }
}
