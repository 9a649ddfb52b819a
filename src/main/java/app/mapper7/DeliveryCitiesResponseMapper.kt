/*
 * Converts the delivery cities response into its domain entity by handing the error object and
 * each city record in the dictionary to the two injected mappers.
 */
package app.mapper7

import app.delivery2.EntityMapper
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.DeliveryCitiesResponseDto
import ru.telvoro.talsara.domain.entity.DeliveryCitiesResponseEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityErrorEntity

class DeliveryCitiesResponseMapper(
        private val errorMapper: EntityMapper,
        private val cityMapper: EntityMapper)
    : CoreMapper<DeliveryCitiesResponseDto, DeliveryCitiesResponseEntity> {

    override fun map(from: DeliveryCitiesResponseDto): DeliveryCitiesResponseEntity {
        return with(from.data.dictionary) {
            // The results of both mappers are cast with as, so a result of any other type makes
            // the cast throw ClassCastException. Cities keep the order of the records.
            DeliveryCitiesResponseEntity(error = errorMapper.map(from.error) as DeliveryCityErrorEntity,
                                         success = from.success,
                                         deliveryCities = records.map { cityMapper.map(it) as DeliveryCityEntity })
        }
    }
}
