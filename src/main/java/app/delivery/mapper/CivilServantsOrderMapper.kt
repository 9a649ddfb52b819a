/*
 * Builds the courier delivery order for a civil servants statement. It fills a shared DeliveryDto
 * from the user's address, date, selected slot and comment. Reporting data comes from the
 * CivilServantsModel statement, and the copy count comes from the params.
 */
package app.delivery.mapper

import app.capture.formatIsoDateStandard
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.data.network.dto.CivilServantsDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryDto
import ru.telvoro.alledex.data.network.dto.IntervalDto
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel

class CivilServantsOrderMapper : CoreMapper<Any, DeliveryCivilServantsOrderDto> {

    companion object {
        fun toCivilServantsOrder(from: AlleDexParamsModel): DeliveryCivilServantsOrderDto {
            // Fails with IllegalArgumentException if no slot is selected or the slot data is null.
            // When several slots are marked selected, the first one is used.
            val selectedTimeSlot =
                requireNotNull(from.selectedDateSlotModel?.timeSlotList?.firstOrNull { it.isSelected })

            // Throws ClassCastException for any other statement type.
            val statementModel = from.statementModel as StatementModel.CivilServantsModel

            // A null date is sent as an empty deliveryDate instead of failing. Quantity is
            // copyAmount unchanged, so it can be null here.
            return DeliveryCivilServantsOrderDto(
                delivery = DeliveryDto(
                    address = from.address,
                    deliveryDate = from.selectedDateSlotModel?.date?.formatIsoDateStandard() ?: "",
                    interval = IntervalDto(id = selectedTimeSlot.id.toString(), name = selectedTimeSlot.name),
                    userComment = from.commentForCourier
                ),
                civilServantsDto = CivilServantsDto(
                    reportingYear = statementModel.reportingYear,
                    reportingDate = statementModel.reportingDate,
                    withAccountStatement = statementModel.withAccountStatement,
                    language = statementModel.language,
                    quantity = from.copyAmount,
                )
            )
        }
    }

    /**
     * Accepts only a AlleDexParamsModel; anything else throws ClassCastException.
     */
    override fun map(from: Any): DeliveryCivilServantsOrderDto {
        return toCivilServantsOrder(from as AlleDexParamsModel)
    }

}
