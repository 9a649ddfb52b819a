/*
 * Builds the network request that books a delivery interval from the domain booking entity,
 * splitting the address into latitude, longitude and full-text value and turning the delivery date
 * into text through formatIsoDate.
 */
package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.BookIntervalRequestDto
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import app.di.cylafen.formatIsoDate

class BookIntervalRequestMapper : CoreMapper<BookIntervalEntity, BookIntervalRequestDto> {

    override fun map(from: BookIntervalEntity): BookIntervalRequestDto {
        return with(from) {
            // Every argument but the last is named. The trailing null is positional, so it fills
            // the constructor parameter that comes right after paperlessFlow. Only the time
            // window's id is sent, not its name.
            BookIntervalRequestDto(lastName = lastName,
                                   firstName = firstName,
                                   middleName = middleName,
                                   comments = comments,
                                   address = BookIntervalRequestDto.Address(
                                           lat = address.latitude,
                                           lon = address.longitude,
                                           value = address.fullAddress
                                   ),
                                   deliveryDate = deliveryDate.formatIsoDate(),
                                   timeWindowId = timeWindow.id,
                                   paperlessFlow = isPaperlessFlow,
                                   null)
        }
    }
}
