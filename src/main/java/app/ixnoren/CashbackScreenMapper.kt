/*
 * Turns a transaction into the cashback details screen by building an ordered list of detail
 * models and wrapping it in CashbackScreen. Every model comes from the shared
 * TransactionDetailsMapCommon helper. The order of the list is the order the screen receives:
 * date, logo, title text, optional details, amount with currency, optional cashback, optional
 * actions, then the cells.
 */
package app.ixnoren

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

class CashbackScreenMapper(
    private val mapCommon: TransactionDetailsMapCommon
) : CoreMapper<Any?, Any> {

    override fun map(from: Any?): Any {
        // The cast throws ClassCastException for any other input, null included, so callers must
        // pass a TransactionEntity; after it, from is smart-cast.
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
        // With no active operation, the actions model gets id 0 and an empty uuid.
        mapCommon.createSpecificationInfo(from)
            ?.let { actionsConfig ->
                models.add(
                    mapCommon.createActionsModel(
                        operationId = from.activeOperation?.id ?: 0L,
                        operationUuid = from.activeOperation?.uuid.orEmpty(),
                        actionsConfig = actionsConfig
                    )
                )
            }
        // No extra cells are passed, so only the cells that mapCommon derives from the entity are
        // appended.
        models.addAll(mapCommon.mapCells(from, emptyList()))
        return TransactionDetailsScreenModel.CashbackScreen(models)
    }
}
