/*
 * Converts an application status DTO from the network layer into the domain result entity, copying
 * each field into the entity constructor.
 */
package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.ApplicationStatusDto
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity

internal class ApplicationStatusMapper : CoreMapper<ApplicationStatusDto, ApplicationStatusResultEntity> {

    override fun map(from: ApplicationStatusDto): ApplicationStatusResultEntity {
        return with(from) {
            // The arguments are positional, so their order must match the entity constructor's
            // parameters, and two arguments of the same type could be swapped without a compile
            // error. The paperless flag is passed as its string form, and a null flag stays null
            // rather than becoming text.
            ApplicationStatusResultEntity(deliveryRequestId,
                                          statusId,
                                          address,
                                          productId,
                                          courierId,
                                          isPaperlessFlow?.toString(),
                                          deliveryDate,
                                          timeWindowId,
                                          timeWindowName,
                                          externalSystemRequestId,
                                          customer,
                                          comments)
        }
    }
}
