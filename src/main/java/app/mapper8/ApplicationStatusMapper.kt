/*
 * Turns an ApplicationStatusResultEntity into an ApplicationStatusModel according to its numeric
 * statusId. The ids are grouped in companion-object arrays and single literals. The first matching
 * when branch wins, and unknown ids fall back to PREPARE_CARD. In-work models get delivery details
 * from buildDeliveryDetails, which reads the entity's address, delivery date and time window. The
 * two not-in-work outcomes carry a subtitle string resource instead.
 */
package app.mapper8

import app.productorder.ProductOrderStrings
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel

class ApplicationStatusMapper(
    private val ssoActions: SsoActions
) : CoreMapper<Any?, Any> {
    override fun map(entity: Any?): Any {
        // The unchecked cast throws ClassCastException for any other input, including null.
        val applicationStatus = entity as ApplicationStatusResultEntity

        return when (applicationStatus.statusId) {
            in receivedStatusIds -> {
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.RECEIVED,
                    deliveryDetails = applicationStatus.buildDeliveryDetails(true),
                )
            }

            // This is the only in-work branch without delivery details, so the entity's address
            // and time window are not read here.
            11 -> {
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.WAITING_ACTIVATION,
                    deliveryDetails = null,
                )
            }

            in onWayStatusIds -> {
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.ON_WAY,
                    deliveryDetails = applicationStatus.buildDeliveryDetails(true)
                )
            }

            7 -> {
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.DELIVERY_SCHEDULED,
                    deliveryDetails = applicationStatus.buildDeliveryDetails(true)
                )
            }

            in notReachableStatusIds -> {
                ApplicationStatusModel.ApplicationNotInWorkModel(
                    subtitleRes = ProductOrderStrings.talsara_application_status_meeting_canceled_subtitle,
                    type = ApplicationStatusModel.ApplicationNotInWorkModel.Type.NOT_REACHABLE_BY_PHONE
                )
            }

            in prepareCardStatusIds -> {
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.PREPARE_CARD,
                    deliveryDetails = applicationStatus.buildDeliveryDetails(true),
                )
            }

            in willCallStatusIds -> {
                ApplicationStatusModel.ApplicationNotInWorkModel(
                    subtitleRes = ProductOrderStrings.talsara_application_status_will_call_to_specify_details_subtitle,
                    subtitleArguments = arrayOf(
                        // Formats the number as "+X XXX XXX-XX-XX"; shorter numbers give an empty string
                        with(ssoActions.getSsoToken().orEmpty()) {
                            var result = ""
                            if (length >= 11) {
                                result =
                                    "+${substring(0, length - 10)} ${substring(length - 10, length - 7)} ${
                                        substring(
                                            length - 7,
                                            length - 4
                                        )
                                    }-${substring(length - 4, length - 2)}-${substring(length - 2, length)}"
                            }
                            result
                        }
                    ),
                    type = ApplicationStatusModel.ApplicationNotInWorkModel.Type.WILL_CALL_TO_SPECIFY_DETAILS
                )
            }

            else -> {
                // Unlisted ids still get delivery details, but passing false hides the editor
                // icon, unlike the other in-work branches.
                ApplicationStatusModel.ApplicationInWorkModel(
                    type = ApplicationStatusModel.ApplicationInWorkModel.Type.PREPARE_CARD,
                    deliveryDetails = applicationStatus.buildDeliveryDetails(false),
                )
            }
        }
    }

    /**
     * Builds details from the receiver entity, and hasFullAddress only sets isEditorIconVisible.
     * The date indices are zero-based ordinals, so a Wednesday in March gives weekDayIndex 2 and
     * monthIndex 2.
     */
    private fun ApplicationStatusResultEntity.buildDeliveryDetails(hasFullAddress: Boolean): ApplicationInWorkModel.DeliveryDetails {
        // Time trace: "с 10 до 14" becomes ": 10 : 14" and splits into "", " 10 " and " 14". The
        // empty piece is dropped, and trimming gives from "10" and to "14". Only empty pieces are
        // dropped, so a whitespace-only piece still counts, and fewer than two pieces throws
        // IndexOutOfBoundsException.
        return ApplicationInWorkModel.DeliveryDetails(
            address = address.unparsedAddress,
            isEditorIconVisible = hasFullAddress,
            date = ApplicationInWorkModel.DateModel(
                weekDayIndex = deliveryDate.dayOfWeek.ordinal,
                day = deliveryDate.dayOfMonth,
                monthIndex = deliveryDate.month.ordinal
            ),
            // The time window name holds the start and end times separated by the words "с" and "до"
            time = timeWindowName.replace("с", ":").replace("до", ":")
                .split(":")
                .filterNot(String::isEmpty)
                .let { times ->
                    ApplicationInWorkModel.TimeModel(
                        timeFrom = times[0].trim(),
                        timeTo = times[1].trim(),
                    )
                }
        )
    }

    companion object {
        /**
         * The arrays are searched with in (contains). An id listed in two groups would only ever
         * match the earlier branch.
         */
        private val receivedStatusIds = arrayOf(16, 3)
        private val onWayStatusIds = arrayOf(21, 22)
        private val notReachableStatusIds = arrayOf(12, 14)
        private val prepareCardStatusIds = arrayOf(0, 1, 2, 4, 15, 19)
        private val willCallStatusIds = arrayOf(8, 13)
    }
}
