package app.valsarel.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel

class AcceptWalkInMapper : CoreMapper<CreditCardInfoModel, AcceptWalkInValsaRelData> {
    override fun map(
        from: CreditCardInfoModel,
    ): AcceptWalkInValsaRelData =
        with(from) {
            // The second flag is always sent as false. The level id is narrowed with toInt() here,
            // while OpenCreditCardRequestMapper passes it unchanged.
            AcceptWalkInValsaRelData(
                currency = condition.currency.id,
                isIndividualDesign = false,
                isInstant = condition.instantEnabled,
                cardLevel = condition.cardLevel.id.toInt(),
                paymentSystem = condition.paymentSystem.id,
                isVirtualAvailable = isVirtualAvailable,
                lpc = lpc,
                gpc = gpc,
                name = creditCardName,
            )
        }
}
