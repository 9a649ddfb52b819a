/*
 * Builds the courier delivery order for a product statement. It fills DeliveryDto from the user's
 * address, date, selected slot and comment, and StatementDto from the StatementProductModel. The
 * product number goes to the account or card field depending on the product type.
 */
package app.delivery.mapper

import app.capture.formatIsoDateStandard
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.data.network.dto.DeliveryDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto
import ru.telvoro.alledex.data.network.dto.IntervalDto
import ru.telvoro.alledex.data.network.dto.PeriodDto
import ru.telvoro.alledex.data.network.dto.StatementDto
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel

class StatementOrderMapper : CoreMapper<Any, DeliveryStatementOrderDto> {

    companion object {
        fun toStatementOrder(from: AlleDexParamsModel): DeliveryStatementOrderDto {
            // Throws IllegalArgumentException when no time slot is selected or the slot data is
            // null. Otherwise it uses the first selected slot.
            val selectedTimeSlot =
                requireNotNull(from.selectedDateSlotModel?.timeSlotList?.firstOrNull { it.isSelected })

            // Throws ClassCastException for any other statement type.
            val statementModel = from.statementModel as StatementModel.StatementProductModel

            // A null date gives an empty deliveryDate. The productNumber is placed in at most one
            // field: ACCOUNT fills accountNumber and leaves cardNumber null, DEBIT_CARD does the
            // opposite, and any other product type leaves both null. The fromDate and toDate
            // values form the period unchanged.
            return DeliveryStatementOrderDto(
                delivery = DeliveryDto(
                    address = from.address,
                    deliveryDate = from.selectedDateSlotModel?.date?.formatIsoDateStandard() ?: "",
                    interval = IntervalDto(id = selectedTimeSlot.id.toString(), name = selectedTimeSlot.name),
                    userComment = from.commentForCourier
                ),
                statement = StatementDto(
                    accountNumber = statementModel.productNumber.takeIf { statementModel.productType == CertificateTypeEnum.ACCOUNT },
                    cardNumber = statementModel.productNumber.takeIf { statementModel.productType == CertificateTypeEnum.DEBIT_CARD },
                    period = PeriodDto(statementModel.fromDate, statementModel.toDate),
                    language = statementModel.language,
                    quantity = from.copyAmount,
                )
            )
        }
    }

    /**
     * Accepts only a AlleDexParamsModel; anything else throws ClassCastException.
     */
    override fun map(from: Any): DeliveryStatementOrderDto {
        return toStatementOrder(from as AlleDexParamsModel)
    }

}
