package app.bravitro.mapping2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusResponseDto
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

/**
 * value must be a BraviTroPostStatusResponseDto, or the cast throws ClassCastException. A null
 * envelope throws IllegalArgumentException.
 */
internal class BraviTroSuccessMapper : CoreMapper<Any?, Any?> {

    override fun map(value: Any?): Any {
        return BraviTroAccountStatusChangeEntity.Success(
            requireNotNull((value as BraviTroPostStatusResponseDto).envelope)
        )
    }
}
