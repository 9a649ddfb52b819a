package transfer.mapping

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

/**
 * Маппинг [RepeatInfoEntity.TransferInfo] -> [AboutAmountModel]
 */
internal fun RepeatInfoEntity.TransferInfo.toAboutAmountModel(): AboutAmountModel = AboutAmountModel(
    currency = code,
    amount = amount ?: 0.0,
    isCreditCommission = commissionMode == "BEN",
    isCardMbF = code == "RZBMRUMM" || code == "RZBMRUMMXXX"
)
