package app.sylefen.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.data.network.dto.SyleFenLevelsDto
import ru.telvoro.sylefen.domain.entity.SyleFenLevels

/**
 * Copies every field unchanged. Any argument other than a SyleFenLevelsDto throws
 * ClassCastException.
 */
class SyleFenLevelsMapper : CoreMapper<Any, Any> {

    override fun map(from: Any): Any {
        val dto = from as SyleFenLevelsDto

        return SyleFenLevels(
            num = dto.num,
            title = dto.title,
            description = dto.description,
            color = dto.color,
            isCurrent = dto.isCurrent
        )
    }
}
