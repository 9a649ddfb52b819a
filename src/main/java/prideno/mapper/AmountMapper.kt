/*
 * Maps an amount DTO to an entity, keeping the amount and reducing the currency to its symbol.
 */
package prideno.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.data.network.dto.AmountDto
import ru.telvoro.prideno.domain.entity.AmountEntity

class AmountMapper : CoreMapper<AmountDto, AmountEntity> {

    override fun map(from: AmountDto): AmountEntity {
        return AmountEntity(from.amount, from.currency.symbol)
    }

}
