package prideno.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.prideno.data.network.dto.AmountDto
import ru.telvoro.prideno.domain.entity.AmountEntity

class AmountMapper : CoreMapper {

    override fun map(from: Any?): AmountEntity {
        // Throws for null or any other type. After the cast, from is smart-cast to AmountDto.
        from as AmountDto
        return AmountEntity(from.amount, from.currency.symbol)
    }

}
