/*
 * Wraps the envelope of a possibility-check response in a Success entity.
 */
package app.bravitro.mapping2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

/**
 * A null envelope throws IllegalArgumentException.
 */
internal class BraviTroPossibilityCheckSuccessMapper :
    CoreMapper<BraviTroPossibilityCheckResponseDto, BraviTroAccountStatusChangeEntity> {

    override fun map(from: BraviTroPossibilityCheckResponseDto): BraviTroAccountStatusChangeEntity {
        // Unlike parseError in the error mapper, nothing is caught here, so a failed requirement
        // reaches the caller of map.
        return BraviTroAccountStatusChangeEntity.Success(
            requireNotNull(from.envelope)
        )
    }
}
