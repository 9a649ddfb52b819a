/*
 * Builds an AccrualModel from an AccrualEntity by copying most fields directly and passing state,
 * currency, identifier and type through injected mappers. map only forwards to the private
 * toAccrualModel extension, which reads the entity's properties through its receiver. Several
 * model fields get fixed values instead of entity data.
 */
package app.accruals.mapping2

import app.logging.DomainMapper
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.businessmodel.accruals.AccrualIdentifierModel
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.accruals.AccrualStatusModel
import ru.telvoro.businessmodel.accruals.CurrencyModel
import ru.telvoro.businessmodel.accruals.LocationCoordinatesModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.nonNullString

/**
 * The identifier mapper is typed over nullable input and output, so a missing identifier on the
 * entity is passed to it as null.
 */
class AccrualMapper(
    private val accrualStatusMapper: DomainMapper<Int, AccrualStatusModel>,
    private val currencyMapper: DomainMapper<String?, CurrencyModel>,
    private val accrualIdentifierMapper: CoreMapper<AccrualEntity.AccrualIdentifierEntity?, AccrualIdentifierModel?>,
    private val accrualTypeMapper: AccrualTypeMapper,
) : CoreMapper<AccrualEntity, AccrualModel> {

    override fun map(from: AccrualEntity): AccrualModel {
        return from.toAccrualModel()
    }

    /**
     * The entity is the receiver here, so bare names such as uin, state and type are entity
     * properties. identifierType and payerStatus are always empty strings, and status is always
     * null.
     */
    private fun AccrualEntity.toAccrualModel(): AccrualModel {
        // The model's kbk is taken from the entity's note. identifierLocation comes from location
        // through nonNullString.
        return AccrualModel(
            uin = uin,
            state = accrualStatusMapper.map(state),
            dstBic = dstBic,
            dstCba = dstCba,
            fullAmount = fullAmount,
            discountAmount = discountAmount,
            articleCode = articleCode,
            billDate = billDate,
            currency = currencyMapper.map(currency),
            discountDate = discountDate,
            identifier = accrualIdentifierMapper.map(identifier),
            identifierType = "",
            identifierLocation = location.nonNullString(),
            identifierCoordinates = locationCoordinates?.let {
                // Without coordinates the model field stays null.
                LocationCoordinatesModel(
                    latitude = it.latitude,
                    longitude = it.longitude,
                )
            },
            kbk = note,
            payerStatus = "",
            accrualType = accrualTypeMapper.map(type),
            status = null,
            chargeSource = chargeSource,
            paymentHeader = paymentHeader,
            payeeName = payeeName,
            legalAct = legalAct,
            discountSize = discountSize,
            discountString = discountString,
            payerName = payerName,
            payerInn = payerInn,
            photoIds = photoIds,
            accrualHeader = accrualHeader,
            paymentInformationGuid = paymentInformationGuid,
        )
    }
}
