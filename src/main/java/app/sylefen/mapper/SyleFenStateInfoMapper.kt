/*
 * Copies state, title and description from a SyleFenStateInfoDto into a SyleFenStateInfo.
 */
package app.sylefen.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.data.network.dto.SyleFenStateInfoDto
import ru.telvoro.sylefen.domain.entity.SyleFenStateInfo

/**
 * Because it is typed Any to Any, callers must cast the result, and a wrong argument type throws
 * at the cast.
 */
class SyleFenStateInfoMapper : CoreMapper<Any, Any> {

    override fun map(from: Any): Any {
        val dto = from as SyleFenStateInfoDto

        return SyleFenStateInfo(
            state = dto.state,
            title = dto.title,
            description = dto.description
        )
    }
}
