package app.valsarel.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel

class AcceptWalkInMapper : CoreMapper<CreditCardInfoModel, AcceptWalkInValsaRelData> {
    override fun map(
        from: CreditCardInfoModel,
    ): AcceptWalkInValsaRelData =
        with(from) {
            // Pre-approval is always sent as false. The level id is narrowed with toInt() here,
            // while OpenCreditCardRequestMapper passes it unchanged.
            AcceptWalkInValsaRelData(
                currencyId = condition.currency.id,
                isPreApproved = false,
                isInstantIssuance = condition.instantEnabled,
                cardLevelId = condition.cardLevel.id.toInt(),
                paymentSystemId = condition.paymentSystem.id,
                isVirtualAvailable = isVirtualAvailable,
                lpc = lpc,
                gpc = gpc,
                creditCardName = creditCardName,
            )
        }
}
