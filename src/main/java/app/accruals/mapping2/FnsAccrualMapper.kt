/*
 * Converts an FnsEntity into the shared AccrualModel. Status and currency go through injected
 * mappers, and the payment header, payee name and accrual header texts come from string resources
 * through ResourceManager. Every other field is either copied from the entity or set to a fixed
 * empty or null value.
 */
package app.accruals.mapping2

import app.accruals.resources.R
import app.logging.DomainMapper
import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.businessmodel.accruals.AccrualIdentifierModel
import ru.telvoro.businessmodel.accruals.AccrualIdentifierTypeModel
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.accruals.AccrualStatusModel
import ru.telvoro.businessmodel.accruals.AccrualTypeModel
import ru.telvoro.businessmodel.accruals.CurrencyModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class FnsAccrualMapper(
    private val currencyMapper: DomainMapper<String?, CurrencyModel>,
    private val statusMapper: DomainMapper<Int?, AccrualStatusModel>,
    private val resourceManager: ResourceManager,
) : CoreMapper<FnsEntity, AccrualModel> {

    override fun map(from: FnsEntity): AccrualModel {
        // with(from) makes the entity the receiver, so uin, amount, kbk and the other bare names
        // are FnsEntity properties.
        return with(from) {
            // The entity id, as a string, fills both the identifier and its type id, and the
            // organization name becomes the type name. The entity's kbk goes to identifierType
            // while the model's kbk takes note. accrualType is fixed at id 2 with an empty header,
            // and supplierBillNumber keeps the raw id.
            AccrualModel(
                uin = uin,
                state = statusMapper.map(status),
                dstBic = dstBic,
                dstCba = dstCba,
                fullAmount = amount,
                discountAmount = null,
                articleCode = "",
                billDate = loadDate,
                currency = currencyMapper.map(currency),
                discountDate = null,
                identifier = AccrualIdentifierModel(
                    identifier = id.toString(),
                    type = AccrualIdentifierTypeModel(
                        id = id.toString(),
                        name = organization.name,
                    ),
                ),
                identifierType = kbk,
                identifierLocation = "",
                identifierCoordinates = null,
                kbk = note,
                payerStatus = payerStatus,
                accrualType = AccrualTypeModel(
                    id = 2,
                    header = "",
                ),
                status = null,
                chargeSource = chargeSource,
                paymentHeader = resourceManager.getString(R.string.accruals_by_id_fns_payment_header),
                payeeName = resourceManager.getString(R.string.accruals_by_id_fns_payee_name),
                legalAct = null,
                accrualHeader = resourceManager.getString(R.string.accruals_by_id_fns_accrual_header),
                supplierBillNumber = id,
            )
        }
    }
}
