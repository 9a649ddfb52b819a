package app.mapper5

import java.math.BigDecimal

import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.core.mapper.CoreMapper

class TransferInitMapper2 : CoreMapper<TransferInitEntity, TransferInitDto> {

    override fun map(from: TransferInitEntity): TransferInitDto {
        return toTransferInitDto(from)
    }

    internal fun toTransferInitDto(from: TransferInitEntity): TransferInitDto {
        // The amount is rebuilt from its string form, so the DTO gets exactly the digits toString
        // prints. discountRateTypeId and template are fixed for every transfer.
        return TransferInitDto(
                amount = BigDecimal(from.amount.toString()),
                amountInSrcCurrency = from.amountInSrcCurrency,
                discountRateTypeId = 1,
                srcAccountId = from.srcAccount.id,
                dstAccountId = from.dstAccount.id,
                template = false
        )
    }

}
