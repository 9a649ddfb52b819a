package app.chain

import ru.telvoro.authentication.data.network.dto.ChainResponseDto
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер ответа цепочки авторизации в доменную сущность [ChainResponseEntity].
 *
 * Преобразует сетевой дто ответа авторизации в доменную сущность [ChainResponseEntity].
 */
class ChainResponseMapper : CoreMapper<Any?, Any?> {

    override fun map(from: Any?): Any {
        from as ChainResponseDto
        // Comparing with true makes a null authenticated count as not authenticated.
        return if (from.authenticated == true) {
            ChainResponseEntity.Final
        } else {
            // requireNotNull throws IllegalArgumentException when a non-final response has no
            // allowedSteps. Email may stay null.
            ChainResponseEntity.Steps(
                allowedSteps = requireNotNull(from.allowedSteps),
                email = from.email
            )
        }
    }
}
