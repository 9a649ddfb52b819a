/*
 * Builds the courier delivery order for an account-with-balance certificate. The delivery block
 * takes the address, date, selected time slot and courier comment from AlleDexParamsModel. The
 * certificate block takes its fields from the AccountWithBalanceModel statement. No pickup point
 * is read, so the order is always a courier delivery.
 */
package app.delivery.mapper

import app.capture.formatIsoDateStandard
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.data.network.dto.Certificate
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryDto
import ru.telvoro.alledex.data.network.dto.IntervalDto
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel

class CertificateOrderMapper : CoreMapper<Any, DeliveryCertificateOrderDto> {

    companion object {
        fun toCertificateOrder(from: AlleDexParamsModel): DeliveryCertificateOrderDto {
            // Throws IllegalArgumentException when the date slot or its slot list is null, or when
            // no slot is selected. Otherwise it takes the first selected slot.
            val selectedTimeSlot =
                requireNotNull(from.selectedDateSlotModel?.timeSlotList?.firstOrNull { it.isSelected })

            // Any other statement type throws ClassCastException.
            val statementModel = from.statementModel as StatementModel.AccountWithBalanceModel

            // A missing date becomes an empty deliveryDate rather than an error. copyAmount is
            // passed on as is, with no default of one.
            return DeliveryCertificateOrderDto(
                delivery = DeliveryDto(
                    address = from.address,
                    deliveryDate = from.selectedDateSlotModel?.date?.formatIsoDateStandard() ?: "",
                    interval = IntervalDto(id = selectedTimeSlot.id.toString(), name = selectedTimeSlot.name),
                    userComment = from.commentForCourier
                ),
                certificate = Certificate(
                    accountNumber = statementModel.accountNumber,
                    date = statementModel.fromDate,
                    language = statementModel.language,
                    quantity = from.copyAmount,
                )
            )
        }
    }

    /**
     * Accepts only a AlleDexParamsModel; anything else throws ClassCastException.
     */
    override fun map(from: Any): DeliveryCertificateOrderDto {
        return toCertificateOrder(from as AlleDexParamsModel)
    }

}
