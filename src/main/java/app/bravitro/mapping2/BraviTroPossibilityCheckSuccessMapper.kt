package app.bravitro.mapping2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

/**
 * value must be a BraviTroPossibilityCheckResponseDto, or the cast throws ClassCastException.
 * A null envelope throws IllegalArgumentException.
 */
internal class BraviTroPossibilityCheckSuccessMapper : CoreMapper {

    override fun map(value: Any?): Any {
        return BraviTroAccountStatusChangeEntity.Success(
            requireNotNull((value as BraviTroPossibilityCheckResponseDto).envelope)
        )
    }
}
