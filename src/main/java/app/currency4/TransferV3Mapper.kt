/*
 * Turns a TransferInitEntity into the request DTO for one of three transfer kinds. The kind
 * depends on whether the source card is a salary card and on what sort of destination card is set.
 * The source must be a Telvoro card. Salary and internal transfers need a Telvoro destination; an
 * external transfer needs a new destination card. Any other combination throws
 * IllegalArgumentException. currencyNameToId converts the currency codes used by internal
 * transfers into ids.
 */
package app.currency4

import app.connection.nullIfEmpty
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto
import ru.telvoro.c2cv2.domain.entity.AmountEntityV3
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.FeeEntity
import ru.telvoro.c2cv2.domain.entity.TransferInitEntity
import ru.telvoro.core.mapper.CoreMapper

abstract class TransferV3Mapper: CoreMapper {
    companion object {
        /**
         * RUR is treated as RUB, so both codes give RUB's id. A code the lookup does not recognise
         * yields null, and requireNotNull then throws IllegalArgumentException.
         */
        fun currencyNameToId(code: String): String {
            val currencyByCode = Currency.Name.getCurrencyByCode(code)
            return when (currencyByCode) {
                Currency.Name.RUR -> Currency.Name.RUB
                else -> requireNotNull(currencyByCode)
            }.id
        }

        fun toTransferDto(from: TransferInitEntity): TransferV3Dto {

            // Any non-Telvoro source is rejected before classification. This also smart-casts
            // sourceCard for the code below.
            if (from.sourceCard !is CardEntity.TelvoroCard) {
                throw IllegalArgumentException("Source card type is incompatible for transfer")
            }

            // A salary source with a Telvoro destination is a salary transfer. A salary source
            // with a new card matches no case and throws in else.
            val isQuaraRa = CardType.get(from.sourceCard.typeId) == CardType.SALARY
            // The three flags are mutually exclusive, so the order of the when branches does not
            // change the result. A destination that is neither a TelvoroCard nor a
            // NewDestinationCard leaves all three false.
            val isAccountTransfer = !isQuaraRa && from.destinationCard is CardEntity.TelvoroCard
            val isSalaryTransfer = isQuaraRa && from.destinationCard is CardEntity.TelvoroCard
            val isExternalTransfer =
                !isQuaraRa && from.destinationCard is CardEntity.NewCard.NewDestinationCard
            return when {
                isSalaryTransfer -> {
                    // The salary request sends the bare amount, with no currency and no
                    // commission.
                    TransferV3Dto.TransferSalaryDto(
                        amount = from.amount,
                        sourceCardId = from.sourceCard.onlineId.value,
                        destinationCardId = (from.destinationCard as CardEntity.TelvoroCard).onlineId.value
                    )
                }
                isAccountTransfer -> {
                    // Internal transfers wrap the amount with the source card's currency id and
                    // the fee with the commission's own fee currency id. Either lookup can throw
                    // on an unknown code.
                    TransferV3Dto.TransferInternalDto(
                        amount = AmountEntityV3(
                            value = from.amount,
                            currencyId = currencyNameToId(from.sourceCard.currency.code)
                        ),
                        commission = FeeEntity(
                            value = from.commission.fees,
                            currencyId = currencyNameToId(from.commission.feeCurrencyCode.toString())
                        ),
                        sourceCardId = from.sourceCard.onlineId.value,
                        destinationCardId = (from.destinationCard as CardEntity.TelvoroCard).onlineId.value
                    )
                }
                isExternalTransfer -> {
                    val sourceId = from.sourceCard.onlineId.value
                    val destinationCard =
                        (from.destinationCard as CardEntity.NewCard.NewDestinationCard)
                    val templateId = from.templateId.nullIfEmpty()
                    val repeatingId = from.repeatingId.nullIfEmpty()
                    // External transfers send the commission as a plain value with no currency,
                    // and the destination is identified by its PAN rather than a card id.
                    TransferV3Dto.TransferOtherDto(
                        amount = from.amount,
                        commission = from.commission.fees,
                        sourceCardId = sourceId,
                        destinationPan = destinationCard.number.value,
                        paymentReference = destinationCard.templateRequestUUID.let {
                            // A non-empty template request UUID on the destination card takes
                            // precedence; otherwise the entity's templateId is used. operationId
                            // below follows the same rule with repeatingRequestUUID and
                            // repeatingId.
                            if (it.isNotEmpty()) it.value else templateId
                        },
                        operationId = destinationCard.repeatingRequestUUID.let {
                            if (it.isNotEmpty()) it.value else repeatingId
                        }
                    )
                }
                else -> throw IllegalArgumentException("Illegal cards combination for transfer")
            }
        }
    }
}
