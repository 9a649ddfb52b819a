/*
 * Builds the CertificateCreateEntity to submit by taking the entity already stored in the
 * statement model and replacing only its delivery part. The delivery part is built from the user's
 * choices in AlleDexParamsModel. A selected pickup point wins over courier delivery.
 */
package app.delivery.mapper

import app.capture.formatIsoDateStandard
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel

/**
 * Мапер для заполнения CertificateCreateEntity по данным AlleDexParamsModel
 */
class CertificateCreateMapper : CoreMapper<Any, CertificateCreateEntity> {

    companion object {
        fun toCertificateCreateEntity(from: AlleDexParamsModel,): CertificateCreateEntity{
            // The run branch is reached only when selectedPickupPoint is null, because the let
            // block never returns null. In that case the courier fields are used instead.
            val deliveryEntity =
                from.selectedPickupPoint?.let {
                    // A null copyAmount defaults to one certificate, for both pickup and courier.
                    CertificateCreateEntity.DeliveryEntity (
                        amountOfCertificates = from.copyAmount ?: 1,
                        pickupPoint = CertificateCreateEntity.PickupPointDeliveryEntity (
                            namePoint = it.namePoint,
                            id = it.id,
                        )
                    )
                } ?: run {
                    // Courier delivery needs a selected time slot, or requireNotNull throws
                    // IllegalArgumentException. If several slots are selected, the first one is
                    // used. A null date fails below with NullPointerException.
                    val interval =
                        requireNotNull(from.selectedDateSlotModel?.timeSlotList?.firstOrNull { it.isSelected })
                    CertificateCreateEntity.DeliveryEntity(
                        amountOfCertificates = from.copyAmount ?: 1,
                        courier = CertificateCreateEntity.CourierDeliveryEntity(
                            address = from.address,
                            date = from.selectedDateSlotModel!!.date!!.formatIsoDateStandard(),
                            interval = CertificateCreateEntity.TimeWindow(interval.id.toString(), interval.name),
                            courierComment = from.commentForCourier
                        )
                    )
                }


            // Any other statement model type throws ClassCastException. copy keeps every other
            // field of the stored entity unchanged.
            return (from.statementModel as StatementModel.CertificateCommonModel)
                .certificateCreateEntity.copy(deliveryEntity = deliveryEntity)
        }
    }
    override fun map(from: Any): CertificateCreateEntity {
        return CertificateCreateMapper.toCertificateCreateEntity(from as AlleDexParamsModel)
    }

}
